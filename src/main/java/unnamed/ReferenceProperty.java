/*
 * Describes a reference field. Besides the name, id and owner passed to FieldDescriptor, it
 * records the target type, strength, tag, optionality and flags, all fixed at construction.
 */
package unnamed;

/** A field that refers to an object of a type, under a tag, with a strength. */
public class ReferenceProperty extends FieldDescriptor {
    private final PresetBase type;
    private final ReferenceStrength strength;
    private final String tag;
    private final boolean optional;
    private final int flags;

    /**
     * This constructor checks none of its own arguments, so nulls are stored as given.
     */
    public ReferenceProperty(String name, int id, PresetBase owner, PresetBase type, ReferenceStrength strength, String tag, boolean optional, int flags) {
        super(name, id, owner);
        this.type = type;
        this.strength = strength;
        this.tag = tag;
        this.optional = optional;
        this.flags = flags;
    }

    public PresetBase getType() {
        return type;
    }

    public ReferenceStrength getStrength() {
        return strength;
    }

    public String getTag() {
        return tag;
    }

    public boolean isOptional() {
        return optional;
    }
}
