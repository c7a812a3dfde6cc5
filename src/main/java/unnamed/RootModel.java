package unnamed;

/** A document root: its type, and copies of it as each kind of object it is. */
public interface RootModel {
    CompoundObjectType getCompoundType();
    com.drarovan.ramona.core.CompoundObject copyCompound();
    RootNodeType getRootNodeType();
    RootNode copyRootNode();
    RootBaseType getRootBaseType();
    RootBase copyRootBase();
    DocumentPartType getDocumentPartType();
    DocumentPart copyDocumentPart();
    ElementType getElementType();
    Element copyElement();
    ItemType getItemType();
    Item copyItem();
    com.drarovan.ramona.core.ModelObject copyObject();
    ModelObjectType getObjectType();
    /**
     * clone is declared here so holders of a RootModel can call it; Object's own clone is
     * protected.
     */
    Object clone();
}
