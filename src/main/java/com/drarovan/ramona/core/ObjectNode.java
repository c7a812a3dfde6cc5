package com.drarovan.ramona.core;

/** A document object shown as a node of the user interface. */
public interface ObjectNode extends CoreObject {
}
