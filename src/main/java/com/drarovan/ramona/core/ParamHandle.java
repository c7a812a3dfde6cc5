package com.drarovan.ramona.core;

/** A handle to an object whose parameters a property type reaches by id. */
public interface ParamHandle {
}
