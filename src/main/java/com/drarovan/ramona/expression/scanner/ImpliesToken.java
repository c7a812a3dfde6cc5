/*
 * Token for the implies keyword, recognized only as a whole word.
 */
package com.drarovan.ramona.expression.scanner;

public class ImpliesToken extends Token {

    public ImpliesToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "implies";
    }
}
