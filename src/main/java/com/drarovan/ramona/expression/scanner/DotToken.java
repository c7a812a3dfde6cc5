/*
 * Token for the "." symbol when it is not part of a number.
 */
package com.drarovan.ramona.expression.scanner;

public class DotToken extends SymbolToken {

    public DotToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return ".";
    }
}
