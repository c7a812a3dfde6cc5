/*
 * Token for a lone "<", made when no "=" follows it.
 */
package com.drarovan.ramona.expression.scanner;

public class LessToken extends SymbolToken {

    public LessToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "<";
    }
}
