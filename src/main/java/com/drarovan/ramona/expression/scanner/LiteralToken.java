/*
 * Abstract base for literal tokens that span a start and an end position.
 */
package com.drarovan.ramona.expression.scanner;

public abstract class LiteralToken extends SpannedToken {

    public LiteralToken(SourcePosition startPosition, SourcePosition endPosition) {
        super(startPosition, endPosition);
    }
}
