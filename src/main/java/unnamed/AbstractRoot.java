/*
 * Gives a root model object one copy routine and one type object, and maps every inherited copy
 * and type accessor onto them. Each copy method and clone return toRoot(), and each type getter
 * returns getRootType(), which is the shared RootType.INSTANCE. A subclass therefore changes
 * copying or typing in one place by overriding toRoot or getRootType.
 */
package unnamed;

public abstract class AbstractRoot extends RootNode implements RootModel {
    protected AbstractRoot() {}

    public Root toRoot() {
        // Casts this to Root before handing it to a new ObjectCopier, so a concrete subclass that
        // is not also a Root fails here with ClassCastException.
        return new com.drarovan.ramona.core.ObjectCopier().copy((Root) this);
    }

    public RootType getRootType() {
        return RootType.INSTANCE;
    }

    @Override
    public CompoundObjectType getCompoundType() {
        return this.getRootType();
    }

    @Override
    public com.drarovan.ramona.core.CompoundObject copyCompound() {
        return this.toRoot();
    }

    @Override
    public RootNodeType getRootNodeType() {
        return this.getRootType();
    }

    @Override
    public RootNode copyRootNode() {
        return this.toRoot();
    }

    @Override
    public RootBaseType getRootBaseType() {
        return this.getRootType();
    }

    @Override
    public RootBase copyRootBase() {
        return this.toRoot();
    }

    @Override
    public DocumentPartType getDocumentPartType() {
        return this.getRootType();
    }

    @Override
    public DocumentPart copyDocumentPart() {
        return this.toRoot();
    }

    @Override
    public ElementType getElementType() {
        return this.getRootType();
    }

    @Override
    public Element copyElement() {
        return this.toRoot();
    }

    @Override
    public ItemType getItemType() {
        return this.getRootType();
    }

    @Override
    public Item copyItem() {
        return this.toRoot();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyObject() {
        return this.toRoot();
    }

    @Override
    public ModelObjectType getObjectType() {
        return this.getRootType();
    }

    @Override
    public Object clone() {
        return this.toRoot();
    }
}
