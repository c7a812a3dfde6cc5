package com.drarovan.ramona.core;

/** A core node of the model. */
public interface CoreNode {
}
