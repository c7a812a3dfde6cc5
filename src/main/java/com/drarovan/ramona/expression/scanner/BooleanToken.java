/*
 * Literal token for true or false spanning start to end positions; getText rebuilds the word from
 * the stored value, not the source.
 */
package com.drarovan.ramona.expression.scanner;

public class BooleanToken extends LiteralToken {

    public BooleanToken(SourcePosition startPosition, SourcePosition endPosition, boolean value) {
        super(startPosition, endPosition);
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    @Override
    public String getText() {
        return value ? "true" : "false";
    }

    private final boolean value;
}
