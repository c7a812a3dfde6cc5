/*
 * Keyword token for null, recognized only when the whole word matches.
 */
package com.drarovan.ramona.expression.scanner;

public class NullToken extends KeywordToken {

    public NullToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "null";
    }
}
