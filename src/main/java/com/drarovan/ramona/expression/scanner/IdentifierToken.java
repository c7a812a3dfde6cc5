/*
 * Token for a word that matched no keyword, keeping the scanned text and only its starting
 * position.
 */
package com.drarovan.ramona.expression.scanner;

public class IdentifierToken extends Token {

    public IdentifierToken(SourcePosition position, String text) {
        super(position);

        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    private final String text;
}
