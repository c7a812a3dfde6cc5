/*
 * Describes an int parameter of a preset by its default value, flag bits, minimum and maximum, all
 * stored exactly as given.
 */
package unnamed;

/** An int parameter with its default value and bounds. */
public class IntParam extends FieldDescriptor {
    private final int defaultValue;
    private final int flags;
    private final int minimum;
    private final int maximum;

    public IntParam(String name, int id, PresetBase owner, int defaultValue, int flags, int minimum, int maximum) {
        // The name, id and owning preset go to the field descriptor.
        super(name, id, owner);
        this.defaultValue = defaultValue;
        this.flags = flags;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMaximum() {
        return maximum;
    }
}
