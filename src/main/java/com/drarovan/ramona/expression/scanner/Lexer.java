/*
 * Turns characters from a Reader into Token objects one at a time, tracking line, column and
 * character offset. The constructor reads the first character and scans the first token, so
 * getToken is valid at once; each advance replaces the current token. advance dispatches on the
 * current character: operators that may take a second character look one ahead, digits go to
 * scanNumber, letters and underscores to scanWord, quotes to scanString, and anything else to
 * scanSymbol. A token list and index let advance replay stored tokens before scanning new ones.
 */
package com.drarovan.ramona.expression.scanner;

import java.io.IOException;
import java.io.Reader;
import java.util.LinkedList;
import java.util.List;

import unnamed.FloatCore;
import unnamed.InvalidNumberException;
import unnamed.NumberParsing;

public class Lexer {

    public Lexer(Reader reader) throws UnknownEscapeCharacterException, UnrecognizedTokenException, UnterminatedStringException, IOException {
        this.reader = reader;

        currentChar = reader.read();
        offset = 0;
        line = 1;
        column = 1;
        afterNewline = currentChar == '\n';
        advance();
    }

    public Token getToken() {
        return currentToken;
    }

    public void advance() throws UnknownEscapeCharacterException, UnrecognizedTokenException, UnterminatedStringException,
            IOException {
        // Replay path: while the index points inside the stored list but not at its last entry,
        // the next stored token is returned without reading input.
        if (tokenIndex != -1 && tokenIndex < tokens.size() - 1) {
            assert FloatCore.checkCodeGen(tokens.get(tokenIndex) == currentToken);
            tokenIndex++;
            currentToken = tokens.get(tokenIndex);
            return;
        }

        currentToken = null;
        skipWhitespace();
        // End of input returns before any buffering; calling advance again yields another
        // EndOfInputToken while the reader keeps returning -1.
        if (currentChar == -1) {
            currentToken = new EndOfInputToken(currentPosition());
            return;
        } else if (currentChar == '"') {
            scanString();
        } else if (currentChar == '<') {
            // Each one-or-two-character operator takes its position before consuming the first
            // character, so "<=" gives LessEqualToken, while "< =" gives LessToken then
            // EqualsToken because whitespace splits them.
            SourcePosition scanPosition = currentPosition();
            readChar();
            if (currentChar == '=') {
                readChar();
                currentToken = new LessEqualToken(scanPosition);
            } else {
                currentToken = new LessToken(scanPosition);
            }
        } else if (currentChar == '>') {
            SourcePosition scanPosition = currentPosition();
            readChar();
            if (currentChar == '=') {
                readChar();
                currentToken = new GreaterEqualToken(scanPosition);
            } else {
                currentToken = new GreaterToken(scanPosition);
            }
        } else if (currentChar == '=') {
            SourcePosition scanPosition = currentPosition();
            readChar();
            if (currentChar == '=') {
                readChar();
                currentToken = new EqualEqualToken(scanPosition);
            } else {
                currentToken = new EqualsToken(scanPosition);
            }
        } else if (currentChar == '!') {
            SourcePosition scanPosition = currentPosition();
            readChar();
            if (currentChar == '=') {
                readChar();
                currentToken = new NotEqualToken(scanPosition);
            } else {
                currentToken = new BangToken(scanPosition);
            }
        } else if (currentChar == '&') {
            SourcePosition scanPosition = currentPosition();
            readChar();
            if (currentChar == '&') {
                readChar();
                currentToken = new AndToken(scanPosition);
            } else {
                currentToken = new AmpersandToken(scanPosition);
            }
        } else if (currentChar == '|') {
            SourcePosition scanPosition = currentPosition();
            readChar();
            if (currentChar == '|') {
                readChar();
                currentToken = new OrToken(scanPosition);
            } else {
                currentToken = new PipeToken(scanPosition);
            }
        } else if (Character.isDigit(currentChar)) {
            scanNumber();
        } else if (Character.isLetter(currentChar) || currentChar == '_') {
            scanWord();
        } else {
            scanSymbol();
        }

        assert FloatCore.checkCodeGen(currentToken != null);
        // A freshly scanned token is stored only while pending has entries; otherwise the list is
        // emptied and the index reset to -1, which turns the replay path off.
        if (hasBufferedTokens()) {
            bufferToken();
        } else {
            tokens.clear();
            tokenIndex = -1;
        }
    }

    private void skipWhitespace() throws IOException {
        while (currentChar != -1 && Character.isWhitespace(currentChar)) {
            readChar();
        }
    }

    /**
     * The position is that of the single character, which is consumed only after a case matches.
     * Characters handled earlier in advance, such as '<' or '&', do not reach this switch; an
     * unlisted one such as '%' throws UnrecognizedTokenException with its line, column and
     * character.
     */
    private void scanSymbol() throws UnrecognizedTokenException, IOException {
        switch (currentChar) {
            case '@':
                currentToken = new AtToken(currentPosition());
                break;
            case '?':
                currentToken = new QuestionToken(currentPosition());
                break;
            case '(':
                currentToken = new LeftParenToken(currentPosition());
                break;
            case ')':
                currentToken = new RightParenToken(currentPosition());
                break;
            case '{':
                currentToken = new LeftBraceToken(currentPosition());
                break;
            case '[':
                currentToken = new LeftBracketToken(currentPosition());
                break;
            case ']':
                currentToken = new RightBracketToken(currentPosition());
                break;
            case ',':
                currentToken = new CommaToken(currentPosition());
                break;
            case ';':
                currentToken = new SemicolonToken(currentPosition());
                break;
            case '}':
                currentToken = new RightBraceToken(currentPosition());
                break;
            case '.':
                currentToken = new DotToken(currentPosition());
                break;
            case '-':
                currentToken = new MinusToken(currentPosition());
                break;
            case '/':
                currentToken = new SlashToken(currentPosition());
                break;
            case '+':
                currentToken = new PlusToken(currentPosition());
                break;
            case '*':
                currentToken = new StarToken(currentPosition());
                break;
            case '#':
                currentToken = new HashToken(currentPosition());
                break;
            case ':':
                currentToken = new ColonToken(currentPosition());
                break;
            case '$':
                currentToken = new DollarToken(currentPosition());
                break;

            default:
                throw new UnrecognizedTokenException(line, column, (char) currentChar);
        }
        readChar();
    }

    /**
     * Reads the longest run of letters, digits and underscores, then compares the whole word with
     * the keywords, so "cast" gives CastToken but "casting" an IdentifierToken. Only BooleanToken
     * receives the end position.
     */
    private void scanWord() throws IOException {
        SourcePosition startPosition = currentPosition();

        StringBuilder sb = new StringBuilder();
        sb.append((char) currentChar);
        readChar();
        while (currentChar != -1 && (Character.isLetterOrDigit(currentChar) || currentChar == '_')) {
            sb.append((char) currentChar);
            readChar();
        }
        SourcePosition endPosition = currentPosition();

        String word = sb.toString();
        if (word.equals("true")) {
            currentToken = new BooleanToken(startPosition, endPosition, true);
        } else if (word.equals("false")) {
            currentToken = new BooleanToken(startPosition, endPosition, false);
        } else if (word.equals("this")) {
            currentToken = new ThisToken(startPosition);
        } else if (word.equals("cast")) {
            currentToken = new CastToken(startPosition);
        } else if (word.equals("implies")) {
            currentToken = new ImpliesToken(startPosition);
        } else if (word.equals("is")) {
            currentToken = new IsToken(startPosition);
        } else if (word.equals("null")) {
            currentToken = new NullToken(startPosition);
        } else if (word.equals("var")) {
            currentToken = new VarToken(startPosition);
        } else {
            currentToken = new IdentifierToken(startPosition, word);
        }
    }

    /**
     * Builds two strings together: text keeps the source spelling with both quotes and any
     * backslashes, and value holds the decoded content. Only \n, \t and \" are decoded; any other
     * character after a backslash throws UnknownEscapeCharacterException there. For the source
     * "a\"b" the text is six characters and the value is a"b.
     */
    private void scanString() throws UnknownEscapeCharacterException, UnterminatedStringException, IOException {
        SourcePosition startPosition = currentPosition();

        StringBuilder textBuilder = new StringBuilder();
        StringBuilder valueBuilder = new StringBuilder();
        textBuilder.append((char) currentChar);
        readChar();
        // Only a quote or end of input stops the loop, so a raw newline inside the quotes becomes
        // part of the value.
        while (currentChar != -1 && currentChar != '"') {
            textBuilder.append((char) currentChar);
            if (currentChar == '\\') {
                readChar();
                textBuilder.append((char) currentChar);
                if (currentChar == 'n') {
                    valueBuilder.append('\n');
                } else if (currentChar == 't') {
                    valueBuilder.append('\t');
                } else if (currentChar == '"') {
                    valueBuilder.append('"');
                } else if (currentChar == -1) {
                    throw new UnterminatedStringException(line, column);
                } else {
                    throw new UnknownEscapeCharacterException(line, column, (char) currentChar);
                }
            } else {
                valueBuilder.append((char) currentChar);
            }
            readChar();
        }

        if (currentChar == -1) {
            throw new UnterminatedStringException(line, column);
        }

        // The closing quote goes into text, and the end position is taken on it before it is
        // consumed.
        textBuilder.append((char) currentChar);
        SourcePosition endPosition = currentPosition();
        readChar();

        String value = valueBuilder.toString();
        String text = textBuilder.toString();
        currentToken = new StringToken(startPosition, endPosition, value, text);
    }

    /**
     * Reads a digit run and, if '.' follows, a second digit run that may be empty, so "1." is
     * accepted. With a fraction, an 'f' or 'F' suffix picks FloatToken and is left out of the
     * text, otherwise DecimalToken. A suffix without a fraction is not taken, so "5f" scans as
     * IntegerToken 5 then IdentifierToken f.
     */
    private void scanNumber() throws IOException, UnrecognizedTokenException {
        SourcePosition startPosition = currentPosition();

        StringBuilder sb = new StringBuilder();
        sb.append((char) currentChar);
        readChar();
        while (currentChar != -1 && Character.isDigit(currentChar)) {
            sb.append((char) currentChar);
            readChar();
        }

        if (currentChar == '.') {
            sb.append((char) currentChar);
            readChar();
            while (currentChar != -1 && Character.isDigit(currentChar)) {
                sb.append((char) currentChar);
                readChar();
            }
            if (currentChar == 'f' || currentChar == 'F') {
                readChar();
                // The end position is taken after the suffix, so the span covers it although the
                // text does not.
                currentToken = new FloatToken(startPosition, currentPosition(), sb.toString());
            } else {
                currentToken = new DecimalToken(startPosition, currentPosition(), sb.toString());
            }
        } else {
            String s = sb.toString();
            SourcePosition endPosition = currentPosition();
            try {
                long value = NumberParsing.parseLong(s);
                // Digits that fit in an int give IntegerToken, others LongToken: 2147483647 stays
                // an int, 2147483648 becomes a long.
                if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                    currentToken = new IntegerToken(startPosition, endPosition, (int) value);
                } else {
                    currentToken = new LongToken(startPosition, endPosition, value);
                }
            } catch (InvalidNumberException e) {
                // the digits are too many for a long, so no token starts at the first of them
                throw new UnrecognizedTokenException(startPosition.getLine(), startPosition.getColumn(), s.charAt(0));
            }
        }
    }

    /**
     * A newline belongs to the line it ends; the line advances only when the character after it is
     * read. At end of input, unless it directly follows a newline, the position is unchanged, so
     * EndOfInputToken sits on the last character. For "a\nb", 'a' is at 1:1 offset 0, the newline
     * at 1:2 offset 1, and 'b' at 2:1 offset 2.
     */
    private void readChar() throws IOException {
        currentChar = reader.read();
        if (afterNewline) {
            line++;
            offset++;
            column = 1;
        } else if (currentChar != -1) {
            offset++;
            column++;
        }
        afterNewline = currentChar == '\n';
    }

    /**
     * True while pending has entries; advance uses this to decide whether a new token is stored
     * for replay.
     */
    public boolean hasBufferedTokens() {
        return !pending.isEmpty();
    }

    /**
     * Appends the fresh token and moves the index onto it. The assertions, active only when Java
     * assertions are enabled, require the index to be at the list's end, the token not to repeat
     * the last one, and lines not to go backwards.
     */
    private void bufferToken() {
        assert FloatCore.checkCodeGen(tokenIndex == tokens.size() - 1);
        assert FloatCore.checkCodeGen(currentToken != null);
        assert FloatCore.checkCodeGen(tokens.isEmpty() || tokens.get(tokens.size() - 1) != currentToken);
        assert FloatCore.checkCodeGen(tokens.isEmpty() || tokens.get(tokens.size() - 1).getPosition().getLine() <=
                line);

        tokens.add(currentToken);
        tokenIndex++;
    }

    private SourcePosition currentPosition() {
        return new SourcePosition(line, column, offset);
    }

    private Token currentToken;

    private final Reader reader;
    /**
     * Zero-based count of characters read; the constructor replaces this -1 with 0 before any
     * position is built.
     */
    private int offset = -1;
    private int line = 1;
    private int column = 1;

    /**
     * Held as an int so that -1 from Reader.read can mark end of input.
     */
    private int currentChar;
    /**
     * Set when the character just read is a newline, so the next readChar starts a new line.
     */
    private boolean afterNewline;
    /**
     * Stored tokens, with tokenIndex on the one currently returned; an index of -1 means no replay
     * is in progress.
     */
    private List<Token> tokens;
    private int tokenIndex;
    private List<Token> pending;

    {
        // Runs before the constructor body, so the lists exist when the first advance stores into
        // or clears them.
        tokens = new LinkedList<>();
        pending = new LinkedList<>();
        tokenIndex = -1;
    }
}
