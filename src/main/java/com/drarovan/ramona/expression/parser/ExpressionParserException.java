package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.ExpressionException;

/**
 * Base for errors raised while parsing a token sequence.
 */
public abstract class ExpressionParserException extends ExpressionException {
}
