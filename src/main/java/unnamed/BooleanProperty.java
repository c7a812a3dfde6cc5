/*
 * Describes a named, numbered boolean field of an owning preset, with its default value and a
 * flags word, both fixed at construction.
 */
package unnamed;

/** A boolean field with its default value. */
public class BooleanProperty extends FieldDescriptor {
    private final Boolean defaultValue;
    private final int flags;

    public BooleanProperty(String name, int id, PresetBase owner, Boolean defaultValue, int flags) {
        super(name, id, owner);
        this.defaultValue = defaultValue;
        this.flags = flags;
    }

    public Boolean getDefaultValue() {
        return defaultValue;
    }

    public int getFlags() {
        return flags;
    }
}
