/*
 * Like the other symbol tokens, its text is constant, and Token.describe names it "Minus".
 */
package com.drarovan.ramona.expression.scanner;

/**
 * Single-character symbol token for "-".
 */
public class MinusToken extends SymbolToken {

    public MinusToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "-";
    }
}
