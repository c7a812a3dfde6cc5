/*
 * Abstract numeric literal that stores its text at construction and returns that text from
 * getText.
 */
package com.drarovan.ramona.expression.scanner;

public abstract class NumericToken extends NumberToken {

    protected NumericToken(SourcePosition position, SourcePosition end, String text) {
        super(position, end);
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    private final String text;
}
