/*
 * Describes a model container: its two child lists and their field references, the listeners told
 * of its position, and its type and a copy for each kind of object it is.
 */
package unnamed;

import java.util.List;

/** A container of the model: its lists, position listeners, type, and copies as each kind of object it is. */
public interface ContainerModel {
    /**
     * The main ordered child list. getChildrenRef names the same list as a field.
     */
    List getChildren();
    com.drarovan.ramona.core.FieldReference getChildrenRef();
    int getChildCount();
    List getItems();
    /**
     * A second ordered child list, with its own field reference.
     */
    List getSecondaryChildren();
    com.drarovan.ramona.core.FieldReference getSecondaryChildrenRef();
    /**
     * Adds or removes a listener for the container's position events.
     */
    void addEventListener(PositionEventListener listener);
    void removeEventListener(PositionEventListener listener);
    CompoundObjectType getCompoundType();
    /**
     * Each get…Type and copy… pair returns the type and a copy as one of the container's roles.
     */
    com.drarovan.ramona.core.CompoundObject copyCompound();
    ModelNodeType getNodeType();
    ModelNode copyNode();
    NodeItem getItem(int index);
    ListOwnerType getListOwnerType();
    ListOwner copyListOwner();
    EventSourceType getEventSourceType();
    EventSource copyEventSource();
    ContainerBaseType getContainerBaseType();
    ContainerBase copyContainerBase();
    com.drarovan.ramona.core.ModelObject copyObject();
    ModelObjectType getObjectType();
    Object clone();
}
