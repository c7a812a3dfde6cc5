/*
 * Scanner error for a character that cannot start any token; its message arguments are line,
 * column and the character.
 */
package com.drarovan.ramona.expression.scanner;

public class UnrecognizedTokenException extends ExpressionScannerException {

	public UnrecognizedTokenException(int line, int column, char character) {
		super(line, column);
		this.character = character;
	}

	@Override
	protected Object[] getArguments() {
		return new Object[] {
			getLine(),
			getColumn(),
			character
		};
	}
	
	private final char character;
}
