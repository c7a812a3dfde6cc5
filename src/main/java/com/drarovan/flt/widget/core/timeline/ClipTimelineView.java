/*
 * Bundles the fixed settings of one clip's timeline view (its context, its duration and whether it
 * shows content) with zoom and scroll holders supplied by the caller. The constructor is private,
 * so create is the only way to build one.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.TimelineContext;
import unnamed.ValueHolder;

/**
 * A view of a clip's timeline over its duration, with the zoom and scroll models it shares with
 * its widget, and its bounds.
 */
public class ClipTimelineView extends TimelineView {
    private final TimelineContext context;
    private final double duration;
    private final ValueHolder zoom;
    private final ValueHolder scroll;
    private final boolean showsContent;
    /**
     * Each instance makes its own holder, starting at null, so bounds stay unset until something
     * sets them; unlike zoom and scroll it is never passed in.
     */
    private final ValueHolder viewBounds = new ValueHolder(null);

    private ClipTimelineView(TimelineContext context, double duration, ValueHolder zoom, ValueHolder scroll, boolean showsContent) {
        this.context = context;
        this.duration = duration;
        this.zoom = zoom;
        this.scroll = scroll;
        this.showsContent = showsContent;
    }

    public static ClipTimelineView create(TimelineContext context, double duration, ValueHolder zoom, ValueHolder scroll, boolean showsContent) {
        return new ClipTimelineView(context, duration, zoom, scroll, showsContent);
    }

    public double getDuration() { return duration; }
    public ValueHolder getZoom() { return zoom; }
    public ValueHolder getScroll() { return scroll; }

    public ValueHolder getViewBounds() {
        return viewBounds;
    }
}
