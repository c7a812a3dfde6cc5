package unnamed;

/** The language's void type: no value. */
public class VoidType {
    private static final VoidType INSTANCE = new VoidType();

    public static VoidType instance() {
        return INSTANCE;
    }
}
