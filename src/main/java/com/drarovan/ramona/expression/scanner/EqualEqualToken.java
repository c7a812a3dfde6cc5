/*
 * Token for "==", made when the Lexer sees two equals signs together.
 */
package com.drarovan.ramona.expression.scanner;

public class EqualEqualToken extends Token {

    public EqualEqualToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "==";
    }
}
