package unnamed;

/** A named, typed parameter of a method or signal. */
public class SignalParameter {
    private final String name;
    private final Object type;

    /**
     * The type is held as a plain Object, and nothing here checks it.
     */
    public SignalParameter(String name, Object type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Object getType() {
        return type;
    }
}
