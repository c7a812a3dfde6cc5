package com.drarovan.ramona.core;

/** A document object made of typed fields. */
public interface StructuredObject {
}
