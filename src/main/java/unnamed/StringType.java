package unnamed;

/** The string value type of method parameters. */
public final class StringType {
    /**
     * One shared instance. The private constructor keeps it the only one.
     */
    private static final StringType INSTANCE = new StringType();

    private StringType() {
    }

    public static StringType instance() {
        return INSTANCE;
    }
}
