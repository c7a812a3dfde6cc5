/*
 * Token for the single "@" symbol, with fixed text from getText.
 */
package com.drarovan.ramona.expression.scanner;

public class AtToken extends SymbolToken {

    public AtToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "@";
    }
}
