package com.drarovan.ramona.core;

/** A device of the document. */
public interface Device {
}
