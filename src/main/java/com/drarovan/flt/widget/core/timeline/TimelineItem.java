package com.drarovan.flt.widget.core.timeline;

/** An item of a timeline view. */
public interface TimelineItem {
}
