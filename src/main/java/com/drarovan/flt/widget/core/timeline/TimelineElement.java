package com.drarovan.flt.widget.core.timeline;

/** An element of a timeline view. */
public interface TimelineElement {
}
