package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A field or method of a type descriptor: its name, its id, the type that owns it, and attributes. */
public class FieldDescriptor {
    private final String name;
    private final int id;
    private final PresetBase owner;
    /**
     * Attributes are keyed by name; setting a name again replaces its value.
     */
    private final Map<String, Object> attributes = new HashMap<>();

    public FieldDescriptor(String name, int id, PresetBase owner) {
        this.name = name;
        this.id = id;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public PresetBase getOwner() {
        return owner;
    }

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    /**
     * Behaves exactly like setAttribute.
     */
    public void putAttribute(String name, Object value) {
        setAttribute(name, value);
    }

    /**
     * Null both for an unset attribute and for one set to null.
     */
    public Object getAttribute(String name) {
        return attributes.get(name);
    }
}
