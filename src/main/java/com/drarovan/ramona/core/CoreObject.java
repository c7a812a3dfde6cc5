package com.drarovan.ramona.core;

/** An object of the core document model. */
public interface CoreObject extends DocumentObject {
}
