/*
 * Token for the "$" symbol, holding only its position and fixed text.
 */
package com.drarovan.ramona.expression.scanner;

public class DollarToken extends SymbolToken {

    public DollarToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "$";
    }
}
