package com.drarovan.ramona.expression;

/** A node type named by the expression evaluator contract. */
public class NegateExpression {
}
