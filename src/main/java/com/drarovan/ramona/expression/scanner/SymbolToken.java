/*
 * Abstract base for punctuation and operator tokens that store only a position.
 */
package com.drarovan.ramona.expression.scanner;

public abstract class SymbolToken extends Token {

    protected SymbolToken(SourcePosition position) {
        super(position);
    }
}
