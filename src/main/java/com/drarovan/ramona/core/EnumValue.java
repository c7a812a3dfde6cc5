package com.drarovan.ramona.core;

/** A value of a registered enumeration. */
public interface EnumValue {
}
