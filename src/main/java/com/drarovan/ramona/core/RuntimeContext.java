package com.drarovan.ramona.core;

/** The context the model runs in. */
public class RuntimeContext {
}
