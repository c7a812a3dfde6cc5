/*
 * Checks the expression lexer by scanning whole strings into token lists, then comparing token
 * kinds, texts, values, positions and error messages.
 */
package com.drarovan.ramona.expression.scanner;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.expression.parser.UnexpectedTokenException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class LexerTest {
    private static List<Token> scan(String text) throws Exception {
        Lexer lexer = new Lexer(new StringReader(text));
        List<Token> tokens = new ArrayList<>();
        while (!(lexer.getToken() instanceof EndOfInputToken)) {
            tokens.add(lexer.getToken());
            lexer.advance();
        }
        // Adding the current token after the loop ends each list with the EndOfInput token, which
        // the expected kind strings rely on.
        tokens.add(lexer.getToken());
        return tokens;
    }

    private static String kinds(List<Token> tokens) {
        // Formats each token as its kind name followed by its text, for example Integer[10], and
        // joins them with spaces.
        return String.join(" ", tokens.stream().map(t -> Token.describe(t.getClass()) + "[" + t.getText() + "]").toList());
    }

    @Test
    void tokenizesMixedInputWithPositionsAndValues() throws Exception {
        List<Token> tokens = scan("x >= 10 && this.name != \"a\\tb\" implies is(null)\n3000000000 1.5 2.5f 1. 007 var True cast : -");
        assertEquals("Identifier[x] GreaterEqual[>=] Integer[10] And[&&] This[this] Dot[.] Identifier[name] NotEqual[!=]"
                + " String[\"a\\tb\"] Implies[implies] Is[is] LeftParen[(] Null[null] RightParen[)]"
                + " Long[3000000000] Decimal[1.5] Float[2.5] Decimal[1.] Integer[7] Var[var] Identifier[True]"
                + " Cast[cast] Colon[:] Minus[-] EndOfInput[]", kinds(tokens));
        // The 10 starts after "x >= ", at zero-based offset 5, so its column, counted from 1, is
        // 6.
        assertEquals("line 1, column 6 (offset 5)", tokens.get(2).getPosition().toString());
        assertEquals(10, ((IntegerToken) tokens.get(2)).getValue());
        assertEquals("a\tb", ((StringToken) tokens.get(8)).getValue());
        assertEquals(3000000000L, ((LongToken) tokens.get(14)).getValue());
        assertEquals(2, tokens.get(14).getPosition().getLine());
        assertEquals(1.5, ((DecimalToken) tokens.get(15)).getValue());
        assertEquals(2.5f, ((FloatToken) tokens.get(16)).getValue());
        assertEquals(1.0, ((DecimalToken) tokens.get(17)).getValue());
    }

    @Test
    void leadingNewlineStartsLineTwo() throws Exception {
        assertEquals("line 2, column 1 (offset 1)", scan("\nfoo").get(0).getPosition().toString());
        assertEquals("line 1201, column 1 (offset 1200)", scan("\n".repeat(1200) + "foo").get(0).getPosition().toString());
    }

    @Test
    void scannerErrorsGiveLineAndColumn() {
        UnrecognizedTokenException unrecognized = assertThrows(UnrecognizedTokenException.class, () -> scan("a ~ b"));
        assertEquals("Line 1, column 3: unrecognized character '~'", unrecognized.getMessage());
        assertEquals("Line 1, column 1502: unrecognized character '~'",
                assertThrows(UnrecognizedTokenException.class, () -> scan(" ".repeat(1501) + "~")).getMessage());
        // The 20-digit number fits in no long, and the error points at its first digit, column 5.
        assertEquals("Line 1, column 5: unrecognized character '9'",
                assertThrows(UnrecognizedTokenException.class, () -> scan("x + 99999999999999999999")).getMessage());
        UnknownEscapeCharacterException escape = assertThrows(UnknownEscapeCharacterException.class, () -> scan("x\n \"a\\qb\""));
        assertEquals(2, escape.getLine());
        assertEquals(5, escape.getColumn());
        UnterminatedStringException unterminated = assertThrows(UnterminatedStringException.class, () -> scan("\"abc"));
        // The string "abc" has no closing quote; the reported column 4 is its last character.
        assertEquals("Line 1, column 4: unterminated string", unterminated.getMessage());
    }

    @Test
    void unexpectedTokenMessageNamesFoundAndExpectedKinds() throws Exception {
        Token found = scan("foo").get(0);
        UnexpectedTokenException e = new UnexpectedTokenException(found, new Class[] { LeftParenToken.class, IntegerToken.class });
        // The expected kinds appear in the order of the array passed in.
        assertEquals("Unexpected Identifier \"foo\" at line 1, column 1 (offset 0); expected LeftParen, Integer", e.getMessage());
    }
}
