package com.drarovan.ramona.core;

/** A core object of the model. */
public interface CoreModelObject {
}
