/*
 * Token for "&&", made when the Lexer sees two ampersands together.
 */
package com.drarovan.ramona.expression.scanner;

public class AndToken extends Token {

    public AndToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "&&";
    }
}
