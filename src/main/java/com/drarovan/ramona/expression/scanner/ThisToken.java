/*
 * Keyword token for this, recognized only when the whole word matches.
 */
package com.drarovan.ramona.expression.scanner;

public class ThisToken extends KeywordToken {

    public ThisToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "this";
    }
}
