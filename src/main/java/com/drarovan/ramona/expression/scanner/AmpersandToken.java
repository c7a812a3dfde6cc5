/*
 * Token for a lone "&", made by the Lexer when no second "&" follows.
 */
package com.drarovan.ramona.expression.scanner;

public class AmpersandToken extends SymbolToken {

    public AmpersandToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "&";
    }
}
