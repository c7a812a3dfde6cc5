/*
 * Token for "<=", scanned as one token when "=" directly follows "<".
 */
package com.drarovan.ramona.expression.scanner;

public class LessEqualToken extends Token {

    public LessEqualToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "<=";
    }
}
