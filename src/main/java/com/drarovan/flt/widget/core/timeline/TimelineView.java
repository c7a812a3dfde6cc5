package com.drarovan.flt.widget.core.timeline;

/** A view of a timeline. */
public abstract class TimelineView {
}
