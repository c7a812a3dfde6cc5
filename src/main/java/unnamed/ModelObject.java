package unnamed;

/**
 * An object of the document model as the views see it: found by the type of what it belongs to,
 * observed, selected, and maybe indicated as a launcher mapping target.
 */
public interface ModelObject extends com.drarovan.ramona.core.ModelObject {
    /** This object, or what it belongs to, as the given type; null when it is none. */
    default Object lookup(Class type) {
        // By default only the object itself is found; an override may also return what it belongs
        // to.
        return type.isInstance(this) ? this : null;
    }

    void addValueListener(ValueListener listener);

    void removeValueListener(ValueListener listener);

    /** Whether views mark this object as a target of launcher mappings. */
    default boolean isMappingIndicated() {
        return false;
    }

    void setSelected(boolean selected);
}
