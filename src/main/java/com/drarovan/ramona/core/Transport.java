package com.drarovan.ramona.core;

/** The transport of the model's runtime. */
public class Transport {
}
