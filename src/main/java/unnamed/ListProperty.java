package unnamed;

/** A list field of objects of an element type, each under a tag, held with a strength. */
public class ListProperty extends ListField {
    private final PresetBase elementType;
    private final ReferenceStrength strength;
    private final String tag;
    private final int flags;

    public ListProperty(String name, int id, PresetBase owner, PresetBase elementType, ReferenceStrength strength, String tag, int minSize, Object options, int flags) {
        // The name, id and owner go to the descriptor, and the rest describes the list's elements.
        super(name, id, owner);
        this.elementType = elementType;
        this.strength = strength;
        this.tag = tag;
        this.flags = flags;
    }

    public PresetBase getElementType() {
        return elementType;
    }

    public ReferenceStrength getStrength() {
        return strength;
    }

    public String getTag() {
        return tag;
    }
}
