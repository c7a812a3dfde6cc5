/*
 * Token for the "/" symbol, holding only its position and fixed text.
 */
package com.drarovan.ramona.expression.scanner;

public class SlashToken extends SymbolToken {

    public SlashToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "/";
    }
}
