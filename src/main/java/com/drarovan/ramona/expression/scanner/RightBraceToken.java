/*
 * Token for the "}" symbol, holding only its position and fixed text.
 */
package com.drarovan.ramona.expression.scanner;

public class RightBraceToken extends SymbolToken {

    public RightBraceToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "}";
    }
}
