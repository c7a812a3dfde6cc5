package com.drarovan.flt.widget.core.timeline;

/** The type of a timeline item. */
public interface TimelineItemType {
}
