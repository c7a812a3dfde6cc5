/*
 * String literal token holding both the decoded value and the source text, which keeps the quotes
 * and escape backslashes.
 */
package com.drarovan.ramona.expression.scanner;

public class StringToken extends LiteralToken {

    public StringToken(SourcePosition startPosition, SourcePosition endPosition, String value, String text) {
        super(startPosition, endPosition);
        this.value = value;
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getText() {
        return text;
    }

    private final String value;
    private final String text;
}
