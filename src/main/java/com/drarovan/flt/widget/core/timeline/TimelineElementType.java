package com.drarovan.flt.widget.core.timeline;

/** The type of a timeline element. */
public interface TimelineElementType {
}
