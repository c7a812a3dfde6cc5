/*
 * Abstract base for scanner errors that records the line and column where scanning failed and
 * supplies both, in that order, as message arguments.
 */
package com.drarovan.ramona.expression.scanner;

import com.drarovan.ramona.expression.ExpressionException;

public abstract class ExpressionScannerException extends ExpressionException {

	protected ExpressionScannerException(int line, int column) {
		this.line = line;
		this.column = column;
	}

	public int getLine() {
		return line;
	}

	public int getColumn() {
		return column;
	}

	@Override
	protected Object[] getArguments() {
		return new Object[] { line, column };
	}
	
	private final int line;
	private final int column;
}
