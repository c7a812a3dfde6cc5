package unnamed;

/** The type of timelines. */
public class TimelineClass extends PresetBase {
    /**
     * The single shared instance; the private constructor stops any other being made.
     */
    public static final TimelineClass INSTANCE = new TimelineClass();

    private TimelineClass() {
        super("timeline", 0);
    }

    /** The value type of a timeline: this type. */
    public PresetBase getType() {
        // The type returns itself, so a timeline's value type is timeline.
        return this;
    }
}
