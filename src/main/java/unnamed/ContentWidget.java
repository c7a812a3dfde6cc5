package unnamed;

/** The widget showing a content item, with the timing of its animations. */
public abstract class ContentWidget extends LayoutWidget {
    /**
     * Null until setTiming is called.
     */
    private Timing timing;

    public void setTiming(Timing timing) {
        this.timing = timing;
    }

    public Timing getTiming() {
        return timing;
    }
}
