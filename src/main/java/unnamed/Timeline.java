package unnamed;

/** A timeline of events. */
public class Timeline implements TimelineReference, com.drarovan.ramona.core.Referenceable {
    /**
     * Starts at zero beats until set.
     */
    private double duration;

    /** The length of the timeline in beats. */
    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }
}
