package com.drarovan.ramona.expression.scanner;

/**
 * Reserved word "is"; it cannot be used as an identifier.
 */
public class IsToken extends KeywordToken {

    public IsToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        // Always "is", whatever the position.
        return "is";
    }
}
