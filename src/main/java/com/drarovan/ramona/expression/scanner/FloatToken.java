/*
 * Float literal token keeping the scanned text and its value parsed by Float.valueOf, which rounds
 * to the nearest float and throws NumberFormatException on malformed text.
 */
package com.drarovan.ramona.expression.scanner;

public class FloatToken extends LiteralToken {

    public FloatToken(SourcePosition startPosition, SourcePosition endPosition, String text) {
        super(startPosition, endPosition);
        this.text = text;
        this.value = Float.valueOf(text);
    }

    public float getValue() {
        return value;
    }

    @Override
    public String getText() {
        return text;
    }

    private final String text;
    private final float value;
}
