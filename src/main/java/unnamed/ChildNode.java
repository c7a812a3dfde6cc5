package unnamed;

/** A child of a container, in one of its lists. */
public class ChildNode implements ChildElement, NodeItem {
    private ListField field;
    private com.drarovan.ramona.core.ModelObject owner;

    public com.drarovan.ramona.core.ModelObject getOwner() {
        return owner;
    }

    public ListField getField() {
        return field;
    }

    /**
     * Field and owner are set only together; both stay null until this is called.
     */
    public void setOwner(ListField field, com.drarovan.ramona.core.ModelObject owner) {
        this.field = field;
        this.owner = owner;
    }
}
