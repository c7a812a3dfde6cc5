/*
 * Marks the end of the input; its text is empty and it still holds a position.
 */
package com.drarovan.ramona.expression.scanner;

public class EndOfInputToken extends SymbolToken {

    public EndOfInputToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "";
    }
}
