/*
 * Stores only its start position, passed up to SymbolToken; describe on this class gives "Colon".
 */
package com.drarovan.ramona.expression.scanner;

/**
 * Single-character symbol token for ":".
 */
public class ColonToken extends SymbolToken {

    public ColonToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return ":";
    }
}
