package com.drarovan.ramona.core;

/** A core element of the model. */
public interface CoreElement {
}
