package unnamed;

/** The double value type of method parameters. */
public final class DoubleType {
    private static final DoubleType INSTANCE = new DoubleType();

    private DoubleType() {
    }

    /**
     * Always returns the one instance; the constructor is private.
     */
    public static DoubleType instance() {
        return INSTANCE;
    }
}
