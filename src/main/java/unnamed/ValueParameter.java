package unnamed;

/** A parameter with its default value. */
public interface ValueParameter {
    /**
     * The default, as a double whatever the value's kind.
     */
    double getDefaultValue();
}
