/*
 * Token for "!=", scanned as one token when "=" directly follows "!".
 */
package com.drarovan.ramona.expression.scanner;

public class NotEqualToken extends Token {

    public NotEqualToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "!=";
    }
}
