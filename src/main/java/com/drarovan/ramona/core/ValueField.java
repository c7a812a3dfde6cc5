package com.drarovan.ramona.core;

/** A field holding a value. */
public class ValueField {
}
