/*
 * Passes only the start position to SymbolToken, no end; the text is constant.
 */
package com.drarovan.ramona.expression.scanner;

/**
 * Single-character symbol token for "(".
 */
public class LeftParenToken extends SymbolToken {

    public LeftParenToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "(";
    }
}
