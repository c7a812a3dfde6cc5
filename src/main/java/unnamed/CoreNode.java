/*
 * An abstract model node whose type getters and copy methods all lead to two sources. getCoreType
 * returns the single CoreType.INSTANCE, so every type getter here reports the same type.
 * getCoreObject copies this node with ObjectCopier, so every copy method and clone return such a
 * copy rather than this node. Parent lookup goes through getContainer, which narrows the inherited
 * parent to a CoreContainer. initialize is final and empty, so subclasses cannot add setup there.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class CoreNode extends ModelNode implements CoreNodeInterface {
    protected CoreNode() {
    }

    /**
     * The cast of this to CoreObject means a concrete subclass must also be a CoreObject, or the
     * cast throws ClassCastException at runtime.
     */
    public CoreObject getCoreObject() {
        return new com.drarovan.ramona.core.ObjectCopier().copy((CoreObject) this);
    }

    protected final void initialize() {
    }

    public CoreContainer getContainer() {
        return (CoreContainer)super.getParent();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    public CoreType getCoreType() {
        return CoreType.INSTANCE;
    }

    /**
     * getContainer reads super.getParent(), not this override, so this call cannot recurse.
     */
    @Override
    public TreeNode getParent() {
        return getContainer();
    }

    @Override
    public CoreModelType getCoreModelType() {
        return getCoreType();
    }

    @Override
    public com.drarovan.ramona.core.CoreModelObject copyCoreModelObject() {
        return getCoreObject();
    }

    @Override
    public ModelNodeType getModelNodeType() {
        return getCoreType();
    }

    @Override
    public ModelNode copyModelNode() {
        return getCoreObject();
    }

    @Override
    public ElementType getElementType() {
        return getCoreType();
    }

    @Override
    public Element copyElement() {
        return getCoreObject();
    }

    @Override
    public ComponentType getComponentType() {
        return getCoreType();
    }

    @Override
    public Component copyComponent() {
        return getCoreObject();
    }

    @Override
    public EntityType getEntityType() {
        return getCoreType();
    }

    @Override
    public Entity copyEntity() {
        return getCoreObject();
    }

    @Override
    public ItemType getItemType() {
        return getCoreType();
    }

    @Override
    public Item copyItem() {
        return getCoreObject();
    }

    @Override
    public com.drarovan.ramona.core.DataObject copyDataObject() {
        return getCoreObject();
    }

    @Override
    public DataObjectType getDataObjectType() {
        return getCoreType();
    }

    @Override
    public Object clone() {
        return getCoreObject();
    }
}
