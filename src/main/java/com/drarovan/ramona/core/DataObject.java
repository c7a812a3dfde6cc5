package com.drarovan.ramona.core;

/** A data object created by a preset type. */
public interface DataObject extends ModelObject {
}
