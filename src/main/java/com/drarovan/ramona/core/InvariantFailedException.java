package com.drarovan.ramona.core;

/** An object's invariants do not hold. */
public class InvariantFailedException extends Exception {
    /**
     * Checked, so callers must handle or declare a failed invariant.
     */
    public InvariantFailedException(String message) {
        super(message);
    }
}
