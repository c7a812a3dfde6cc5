/*
 * Keyword token for var, recognized only when the whole word matches.
 */
package com.drarovan.ramona.expression.scanner;

public class VarToken extends KeywordToken {

    public VarToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "var";
    }
}
