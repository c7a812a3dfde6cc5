package unnamed;

/** A device: its type, and copies of it as each kind of object it is. */
public interface DeviceContract {
    /**
     * Each type getter pairs with a copy as that kind; clone is public here, unlike Object's
     * protected clone.
     */
    ModelObjectType getModelObjectType();
    com.drarovan.ramona.core.ModelObject copyModelObject();
    DeviceComponentType getDeviceComponentType();
    DeviceComponent copyDeviceComponent();
    ComponentType getComponentType();
    Component copyComponent();
    NodeType getNodeType();
    Node copyNode();
    ElementType getElementType();
    Element copyElement();
    com.drarovan.ramona.core.ValueObject copyValueObject();
    ValueObjectType getValueObjectType();
    Object clone();
}
