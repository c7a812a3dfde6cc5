/*
 * Token for ">=", scanned as one token when "=" directly follows ">".
 */
package com.drarovan.ramona.expression.scanner;

public class GreaterEqualToken extends Token {

    public GreaterEqualToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return ">=";
    }
}
