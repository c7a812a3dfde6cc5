/*
 * Field descriptor of a double with a default and lower and upper bounds; flags are stored but
 * have no getter.
 */
package unnamed;

/** A double field with its default value and optional bounds. */
public class DoubleProperty extends FieldDescriptor {
    /**
     * Boxed Doubles, so null can stand for no default or no bound.
     */
    private final Double defaultValue;
    private final int flags;
    private final Double minimum;
    private final Double maximum;

    public DoubleProperty(String name, int id, PresetBase owner, Double defaultValue, int flags, Double minimum, Double maximum) {
        super(name, id, owner);
        this.defaultValue = defaultValue;
        this.flags = flags;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public Double getDefaultValue() {
        return defaultValue;
    }

    public Double getMinimum() {
        return minimum;
    }

    public Double getMaximum() {
        return maximum;
    }
}
