package com.drarovan.ramona.core;

/** A document object replicated into the engine. */
public interface Replicant {
}
