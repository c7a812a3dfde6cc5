/*
 * Token for a lone "|", made when no second "|" follows it.
 */
package com.drarovan.ramona.expression.scanner;

public class PipeToken extends SymbolToken {

    public PipeToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "|";
    }
}
