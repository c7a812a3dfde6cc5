/*
 * Parser error for a token of the wrong kind, carrying the token found and the token classes that
 * would have been accepted there.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.scanner.Token;

import unnamed.FloatCore;

public class UnexpectedTokenException extends ExpressionParserException {

    /**
     * At least one expected class is required; these checks run only when Java assertions are
     * enabled.
     */
    public UnexpectedTokenException(Token token, Class[] expectedTypes) {
        assert FloatCore.checkCodeGen(token != null);
        assert FloatCore.checkCodeGen(expectedTypes != null);
        assert FloatCore.checkCodeGen(expectedTypes.length >= 1);

        this.token = token;
        this.expectedTypes = expectedTypes;
    }

    public UnexpectedTokenException(Token token, Class expectedType) {
        this(token, new Class[] { expectedType });
    }

    @Override
    protected Object[] getArguments() {
        // Joins the descriptions of the expected classes with ", ", so two classes give "A, B";
        // the four arguments are the found token's class description, its text, its position
        // string and that joined list.
        StringBuilder typesBuilder = new StringBuilder();
        for (int i = 0; i < expectedTypes.length; i++) {
            Class expectedType = expectedTypes[i];
            if (i > 0) {
                typesBuilder.append(", ");
            }
            typesBuilder.append(Token.describe(expectedType));
        }
        return new Object[] {
                Token.describe(token.getClass()),
                token.getText(),
                token.getPosition().toString(),
                typesBuilder.toString()
        };
    }

    private final Token token;
    private final Class[] expectedTypes;
}
