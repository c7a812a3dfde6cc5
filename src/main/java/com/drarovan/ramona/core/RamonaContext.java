package com.drarovan.ramona.core;

/** The context the document model runs in. */
public class RamonaContext {
}
