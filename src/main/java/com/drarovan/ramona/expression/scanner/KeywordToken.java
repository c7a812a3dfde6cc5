/*
 * Abstract base for keyword tokens; it only passes the position up.
 */
package com.drarovan.ramona.expression.scanner;

public abstract class KeywordToken extends Token {

    protected KeywordToken(SourcePosition position) {
        super(position);
    }
}
