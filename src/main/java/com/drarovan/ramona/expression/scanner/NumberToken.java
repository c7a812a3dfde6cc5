/*
 * Abstract base for numeric literals, passing both span positions up.
 */
package com.drarovan.ramona.expression.scanner;

public abstract class NumberToken extends LiteralToken {

    protected NumberToken(SourcePosition position, SourcePosition end) {
        super(position, end);
    }
}
