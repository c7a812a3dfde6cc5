package unnamed;

/** A document root node. */
public abstract class RootNode implements com.drarovan.ramona.core.CompoundObject, com.drarovan.ramona.core.ModelObject, RootBase,
        DocumentPart, Element, Item {
    /** A root takes no part in value changes. */
    @Override
    public void valueChanged(Object event) {
    }
}
