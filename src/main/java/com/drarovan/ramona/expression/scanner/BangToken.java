/*
 * Token for a lone "!", made when no "=" follows it.
 */
package com.drarovan.ramona.expression.scanner;

public class BangToken extends SymbolToken {


    public BangToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "!";
    }
}
