package com.drarovan.ramona.expression.scanner;

/**
 * A scanned token: its text and the position of its first character.
 */
public abstract class Token {

    protected Token(SourcePosition position) {
        this.position = position;
    }

    public SourcePosition getPosition() {
        return position;
    }

    /**
     * The token's source text; symbol and keyword tokens return fixed text.
     */
    public abstract String getText();

    /**
     * The kind name of a token class for messages: its simple name without "Token", so
     * LeftParenToken gives "LeftParen".
     */
    public static String describe(Class tokenClass) {
        String name = tokenClass.getSimpleName();
        // Only a trailing "Token" is cut, so a class named just Token gives an empty string, as an
        // anonymous class does.
        return name.endsWith("Token") ? name.substring(0, name.length() - "Token".length()) : name;
    }

    private final SourcePosition position;
}
