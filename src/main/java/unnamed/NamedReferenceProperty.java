package unnamed;

/** A reference field whose target type is known by its name. */
public class NamedReferenceProperty extends ReferenceProperty {
    private final String typeName;

    public NamedReferenceProperty(String name, int id, PresetBase owner, String typeName, String tag, boolean optional, int flags) {
        // No target type is passed; the strength is always STRONG, and the type is known by its
        // name alone.
        super(name, id, owner, null, ReferenceStrength.STRONG, tag, optional, flags);
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
