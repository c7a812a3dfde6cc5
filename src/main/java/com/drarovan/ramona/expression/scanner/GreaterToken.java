/*
 * Token for a lone ">", made when no "=" follows it.
 */
package com.drarovan.ramona.expression.scanner;

public class GreaterToken extends SymbolToken {

    public GreaterToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return ">";
    }
}
