package com.drarovan.ramona.core;

/** A document object that fields can refer to. */
public interface Referenceable {
}
