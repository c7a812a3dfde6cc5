package com.drarovan.flt.document.core.iface;

/** An element of a secondary list. */
public interface SecondaryElement {
}
