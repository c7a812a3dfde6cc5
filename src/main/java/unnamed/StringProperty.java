/*
 * Describes a string field by its default value and the minimum and maximum length it allows, with
 * the bounds given as character counts.
 */
package unnamed;

/** A string field with its default value and the bounds of its length. */
public class StringProperty extends FieldDescriptor {
    private final String defaultValue;
    private final int minLength;
    private final int maxLength;
    private final int flags;

    /**
     * Stores the values as given.
     */
    public StringProperty(String name, int id, PresetBase owner, String defaultValue, Object options, int minLength, int maxLength, int flags) {
        super(name, id, owner);
        this.defaultValue = defaultValue;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.flags = flags;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
