package com.drarovan.ramona.expression.scanner;

/**
 * Integer literal within int range; its text is rebuilt from the value.
 */
public class IntegerToken extends NumericToken {

    public IntegerToken(SourcePosition position, SourcePosition end, int value) {
        // The text is rebuilt from the value, so a scanned "007" would read back as "7".
        super(position, end, String.valueOf(value));
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private final int value;
}
