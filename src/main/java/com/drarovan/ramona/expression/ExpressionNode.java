package com.drarovan.ramona.expression;

/**
 * Node of a parsed expression; a node that is the value of a named pair is marked as named.
 */
public abstract class ExpressionNode {

    /**
     * Marks whether this node is the value of a named pair.
     */
    public void setNamed(boolean named) {
        this.named = named;
    }

    private boolean named;
}
