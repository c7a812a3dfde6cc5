/*
 * Integer literal too large for an int; its text is the decimal form of the stored long value.
 */
package com.drarovan.ramona.expression.scanner;

public class LongToken extends NumericToken {

    public LongToken(SourcePosition position, SourcePosition end, long value) {
        super(position, end, String.valueOf(value));
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    private final long value;
}
