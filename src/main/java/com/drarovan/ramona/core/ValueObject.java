package com.drarovan.ramona.core;

/** An object that is a value of the document. */
public interface ValueObject {
}
