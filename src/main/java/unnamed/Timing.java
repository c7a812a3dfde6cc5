package unnamed;

/** When an animation starts and how long it takes, in milliseconds. */
public class Timing {
    private final long delay;
    private final long duration;

    /**
     * Both values are taken as given, in milliseconds.
     */
    public Timing(long delay, long duration) {
        this.delay = delay;
        this.duration = duration;
    }

    public long getDelay() {
        return delay;
    }

    public long getDuration() {
        return duration;
    }
}
