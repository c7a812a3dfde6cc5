package unnamed;

/** The document schema: one namespace, whose base class is the root of every type. */
public final class Schema {
    public static final Schema INSTANCE = new Schema();
    public static final PresetBase OBJECT = new PresetBase("object", 0);

    private Schema() {
    }

    public Schema getNamespace() {
        return this;
    }

    /**
     * The namespace and the value type are the schema itself; the base class and type name are
     * both OBJECT.
     */
    public Schema getValueType() {
        return this;
    }

    public PresetBase getBaseClass() {
        return OBJECT;
    }

    public PresetBase typeName() {
        return OBJECT;
    }
}
