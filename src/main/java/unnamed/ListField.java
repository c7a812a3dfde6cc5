package unnamed;

/** A field that holds an ordered list. */
public class ListField extends FieldDescriptor {
    public ListField(String name, int id, PresetBase owner) {
        // This adds nothing to the descriptor, and the type alone marks the field as a list.
        super(name, id, owner);
    }
}
