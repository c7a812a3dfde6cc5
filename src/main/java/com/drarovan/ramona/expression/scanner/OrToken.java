/*
 * Token for "||", made when the Lexer sees two pipes together.
 */
package com.drarovan.ramona.expression.scanner;

public class OrToken extends Token {

    public OrToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "||";
    }
}
