/*
 * Token for the cast keyword; its text is fixed, not scanned.
 */
package com.drarovan.ramona.expression.scanner;

public class CastToken extends Token {

    public CastToken(SourcePosition position) {
        super(position);
    }

    @Override
    public String getText() {
        return "cast";
    }
}
