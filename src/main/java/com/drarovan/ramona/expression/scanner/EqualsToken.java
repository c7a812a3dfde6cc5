/*
 * Token for a lone "=", made when no second "=" follows it.
 */
package com.drarovan.ramona.expression.scanner;

public class EqualsToken extends SymbolToken {

    public EqualsToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "=";
    }
}
