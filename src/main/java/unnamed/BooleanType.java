package unnamed;

/** The boolean value type of methods that answer yes or no. */
public final class BooleanType {
    /**
     * The only instance; the private constructor stops any other.
     */
    private static final BooleanType INSTANCE = new BooleanType();

    private BooleanType() {
    }

    public static BooleanType instance() {
        return INSTANCE;
    }
}
