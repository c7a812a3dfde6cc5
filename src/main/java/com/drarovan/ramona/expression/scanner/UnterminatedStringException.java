package com.drarovan.ramona.expression.scanner;

/**
 * Raised when the input ends inside a string literal.
 */
public class UnterminatedStringException extends ExpressionScannerException {

	public UnterminatedStringException(int line, int column) {
		super(line, column);
	}
}
