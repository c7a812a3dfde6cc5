package com.drarovan.ramona.expression.eval;

import com.drarovan.ramona.expression.ExpressionException;

/** An evaluation error named by the expression evaluator contract. */
public class ValueCannotBeChangedException extends ExpressionException {
}
