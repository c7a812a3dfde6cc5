// Stand-in for the maker's base library (com.drarovan.base.serial), which can't be had: only what this project calls.
package com.drarovan.base.serial;

/** A document, or a value in it, is not what its type requires. */
public class InvalidDocumentException extends Exception {
    public InvalidDocumentException(String message) {
        super(message);
    }
}
