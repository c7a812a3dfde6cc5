package com.drarovan.ramona.expression;

/** An evaluation error named by the expression evaluator contract. */
public class UnknownTypeNameException extends ExpressionException {
}
