package unnamed;

import com.drarovan.ramona.core.Referenceable;

/** Base of inspector property classes, which create their property objects. */
public abstract class PropertyClass extends ObjectClass {
    /**
     * The property preset, id 0, shared by inspector property classes.
     */
    public static final PresetBase DESCRIPTOR = new PresetBase("property", 0);

    protected PropertyClass(String name, int id) {
        super(name, id);
    }

    /**
     * Subclasses make both the inspector property and the object; nothing here creates either.
     */
    protected abstract InspectorProperty createProperty();

    protected abstract Referenceable createObject();
}
