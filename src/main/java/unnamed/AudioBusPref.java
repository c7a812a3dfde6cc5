package unnamed;

/** A preference holding an audio bus setting of a type, kept in a scope, under a tag. */
public class AudioBusPref extends FieldDescriptor {
    private final PresetBase type;
    private final PrefScope scope;
    private final String tag;

    public AudioBusPref(String name, int id, PresetBase owner, PresetBase type, PrefScope scope, String tag, boolean optional, int flags) {
        // Only name, id and owner reach FieldDescriptor; type, scope and tag are kept here.
        super(name, id, owner);
        this.type = type;
        this.scope = scope;
        this.tag = tag;
    }

    public PrefScope getScope() {
        return scope;
    }
}
