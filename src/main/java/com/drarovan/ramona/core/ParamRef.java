package com.drarovan.ramona.core;

/** A reference to an object whose parameters a property type reaches by id. */
public interface ParamRef {
}
