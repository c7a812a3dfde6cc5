/*
 * Scanner error for an unsupported character after a backslash in a string; its arguments are
 * line, column and that character.
 */
package com.drarovan.ramona.expression.scanner;

public class UnknownEscapeCharacterException extends ExpressionScannerException {

	public UnknownEscapeCharacterException(int line, int column, char character) {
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
