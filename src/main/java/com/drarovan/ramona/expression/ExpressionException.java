package com.drarovan.ramona.expression;

import unnamed.LocalizedMessages;

/**
 * Checked error of scanning, parsing or evaluating an expression. Its message is the localized
 * "message" text of the concrete class, filled with the class's arguments.
 */
public abstract class ExpressionException extends Exception {

    /**
     * Subclasses override this to fill in their message; by default there are no arguments.
     */
    protected Object[] getArguments() {
        return new Object[0];
    }

    @Override
    public String getMessage() {
        // The text is looked up by concrete class, so each subclass needs its own "message" entry.
        return LocalizedMessages.format(getClass(), "message", getArguments());
    }
}
