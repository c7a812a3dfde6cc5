package unnamed;

/** The core types that fields refer to. */
public final class CoreClasses {
    /**
     * This is the same object as TimelineClass.INSTANCE.
     */
    public static final TimelineClass TIMELINE = TimelineClass.INSTANCE;

    private CoreClasses() {
    }
}
