package com.drarovan.ramona.expression.scanner;

/**
 * Literal with a fraction and no "f" suffix, such as "1.5"; its value is a double.
 */
public class DecimalToken extends NumericToken {

    public DecimalToken(SourcePosition position, SourcePosition end, String text) {
        super(position, end, text);
        // Throws NumberFormatException if the text is not a valid double; "1.5" gives 1.5.
        this.value = Double.parseDouble(text);
    }

    public double getValue() {
        return value;
    }

    private final double value;
}
