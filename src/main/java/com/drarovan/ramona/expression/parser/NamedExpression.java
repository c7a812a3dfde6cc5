/*
 * Pairs a name with an expression node, and on construction marks that node as named through
 * setNamed(true), so the node itself records it.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.ExpressionNode;

class NamedExpression {

    NamedExpression(String name, ExpressionNode expression) {
        this.name = name;
        this.expression = expression;

        expression.setNamed(true);
    }

    public String getName() {
        return name;
    }

    public ExpressionNode getExpression() {
        return expression;
    }

    final String name;
    final ExpressionNode expression;
}
