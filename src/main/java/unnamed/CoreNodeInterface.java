package unnamed;

/** A core node: its type, and copies of it as each kind of object it is. */
public interface CoreNodeInterface {
    /**
     * The getters and copy methods come in pairs, one pair per kind of object a core node is.
     */
    CoreModelType getCoreModelType();
    com.drarovan.ramona.core.CoreModelObject copyCoreModelObject();
    ModelNodeType getModelNodeType();
    ModelNode copyModelNode();
    ElementType getElementType();
    Element copyElement();
    ComponentType getComponentType();
    Component copyComponent();
    EntityType getEntityType();
    Entity copyEntity();
    ItemType getItemType();
    Item copyItem();
    com.drarovan.ramona.core.DataObject copyDataObject();
    DataObjectType getDataObjectType();
    Object clone();
}
