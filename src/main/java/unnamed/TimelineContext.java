package unnamed;

/** The timeline a detail editor shows. */
public class TimelineContext {
    /**
     * Fixed at construction, so the context always shows the same timeline.
     */
    private final Timeline timeline;

    public TimelineContext(Timeline timeline) {
        this.timeline = timeline;
    }

    public Timeline getTimeline() {
        return timeline;
    }
}
