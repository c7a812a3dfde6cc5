/*
 * Base for a model container node that owns two ordered child lists, primary and secondary, and
 * raises position events. Inserts and removals go through the doX methods. These tell the model
 * through notifyInserting, notifyRemoving or notifyClearing, update the list and each child's
 * owner, and fire the list listeners registered for this container. Those listener sets live in
 * two static maps that all containers share and that are keyed by container; they are created on
 * first registration and pruned on removal and on dispose. Field descriptors come from
 * getContext(), which a concrete subclass must override because the base version throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class DeviceContainer extends ModelNode implements ContainerModel
{
    protected DeviceContainer()
    {
        super();
    }

    /**
     * Returned by every copy method and by clone at the end of this class.
     */
    public abstract ContainerObject getSelf();

    /**
     * Also returned by every type accessor at the end of this class, so those throw as well until
     * a subclass overrides this.
     */
    public ContainerObjectType getContext()
    {
        throw new IllegalStateException();
    }

    protected final void prepare()
    {

    }

    @Override
    public void dispose()
    {
        // Disposing twice is caught only with assertions on. This container's entries leave both
        // static maps before the superclass disposes it, so the shared maps hold no disposed
        // container.
        assert FloatCore.checkCodeGen(!isDisposed());
        if (listenersByContainer != null) {
            listenersByContainer.remove(this);
        }
        if (secondaryListenersByContainer != null) {
            secondaryListenersByContainer.remove(this);
        }
        super.dispose();
    }

    @Override
    public List getChildren()
    {
        assert FloatCore.checkCodeGen(isAccessible());
        // Gives an empty list while no child was ever added or after removeAllChildren. Otherwise
        // it gives a read-only view of the live list, so later inserts show through it.
        return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
    }

    @Override
    public com.drarovan.ramona.core.FieldReference getChildrenRef()
    {
        assert FloatCore.checkCodeGen(isAccessible());
        // A new reference is built on every call. Listener registration and fired events name this
        // container's children field through such references.
        return new com.drarovan.ramona.core.FieldReference(this, getContext().getChildrenField());
    }

    @Override
    public int getChildCount()
    {
        assert FloatCore.checkCodeGen(isAccessible());
        return children == null ? 0 : children.size();
    }

    public ChildNode getChild(final int index)
    {
        // The index must lie in [0, getChildCount()). With assertions off, a bad index fails in
        // List.get, and a container that never had children fails with NullPointerException.
        assert FloatCore.checkCodeGen(index >= 0);
        assert FloatCore.checkCodeGen(index < getChildCount());
        assert FloatCore.checkCodeGen(isAccessible());
        return children.get(index);
    }

    public int indexOfChild(final ChildElement child)
    {
        assert FloatCore.checkCodeGen(child != null);
        assert FloatCore.checkCodeGen(child instanceof ChildNode);
        assert FloatCore.checkCodeGen(isAccessible());
        // Returns -1 both for an unknown child and while the list does not exist.
        return children == null ? -1 : children.indexOf(child);
    }

    public void insertChild(final ChildNode child, final int index)
    {
        assert FloatCore.checkCodeGen(isAccessible());
        doInsertChild(child, index);
    }

    public final void addChild(final ChildNode child)
    {
        assert FloatCore.checkCodeGen(isAccessible());
        // Appending means inserting at the current count: with three children, the new child goes
        // to index 3.
        insertChild(child, getChildCount());
    }

    public void removeAllChildren()
    {
        assert FloatCore.checkCodeGen(isAccessible());
        doRemoveAllChildren();
    }

    public void removeChild(final ChildNode child, final boolean moveToAllSteps)
    {
        assert FloatCore.checkCodeGen(isAccessible());
        // The child must be in the list now, because its position comes from indexOf and is passed
        // on as the removal index.
        doRemoveChild(child, children.indexOf(child), moveToAllSteps);
    }

    public void doInsertChild(final ChildNode child, final int index)
    {
        if (child == null) {
            // Null is refused even with assertions off, before the list is created or anything is
            // notified.
            throw new IllegalArgumentException();
        }
        // A child may sit in only one list: it must not already be here and must have no owner.
        assert FloatCore.checkCodeGen(children == null || !children.contains(child));
        assert FloatCore.checkCodeGen(child.getOwner() == null);
        assert FloatCore.checkCodeGen(index >= 0 && index <= getChildCount());
        assert FloatCore.checkCodeGen(isAccessible());

        // The list is created lazily and reset to null by doRemoveAllChildren, so this check is
        // needed on every insert.
        if (children == null) {
            children = new ArrayList<>();
        }

        // Steps run in this order: model notification, list insert, owner set, childAdded, then
        // list listeners. Listeners therefore run only once the child is in place and owned.
        notifyInserting(getContext().getChildrenField(), this, child, index);
        children.add(index, child);
        child.setOwner(getContext().getChildrenField(), this);
        childAdded(child);

        // With no set registered for this container, no reference or event is built. Inserting at
        // index 2 fires inserted with start 2 and count 1.
        if (listenersByContainer != null) {
            final ListListenerSet listeners = listenersByContainer.get(this);
            if (listeners != null) {
                listeners.fireInserted(new com.drarovan.ramona.core.FieldReference(this, getContext().getChildrenField()), index, 1);
            }
        }
    }

    protected void doRemoveChild(final ChildNode child, final int index, final boolean moveToAllSteps)
    {
        assert FloatCore.checkCodeGen(child != null);
        assert FloatCore.checkCodeGen(children != null);
        assert FloatCore.checkCodeGen(children.contains(child));
        assert FloatCore.checkCodeGen(child.getOwner() == this);
        assert FloatCore.checkCodeGen(index >= 0 && index < children.size());
        assert FloatCore.checkCodeGen(((ChildNode) children.get(index)).equals(child));
        assert FloatCore.checkCodeGen(isAccessible());

        // The notification and the removed event both come before the list changes, so both still
        // see the child at index and owned by this container.
        notifyRemoving(getContext().getChildrenField(), this, child, index, moveToAllSteps);

        if (listenersByContainer != null) {
            final ListListenerSet listeners = listenersByContainer.get(this);
            if (listeners != null) {
                listeners.fireRemoved(new com.drarovan.ramona.core.FieldReference(this, getContext().getChildrenField()), index, 1);
            }
        }

        // Removes by position, not by object, which is why the index must point at this child as
        // asserted above.
        children.remove(index);
        // Clearing the owner lets the child be inserted again, since insertion requires a child
        // with no owner.
        child.setOwner((ListField) null, (com.drarovan.ramona.core.ModelObject) null);
    }

    protected void doRemoveAllChildren()
    {
        assert FloatCore.checkCodeGen(isAccessible());
        // An empty or absent list produces no notification and no event.
        if (children != null && !children.isEmpty()) {
            notifyClearing(getContext().getChildrenField(), this);
            if (listenersByContainer != null) {
                final ListListenerSet listeners = listenersByContainer.get(this);
                if (listeners != null) {
                    // One removed event covers the whole range, fired before owners are cleared;
                    // with five children it reports start 0 and count 5.
                    listeners.fireRemoved(new com.drarovan.ramona.core.FieldReference(this, getContext().getChildrenField()), 0, children.size());
                }
            }
            for (final ChildNode child : children) {
                child.setOwner((ListField) null, (com.drarovan.ramona.core.ModelObject) null);
            }
            // Setting the list to null rather than clearing it makes the count 0 and makes the
            // next insert allocate a new list.
            children = null;
        }
    }

    public void addChildrenListener(final ListListener l)
    {
        assert FloatCore.checkCodeGen(l != null);
        assert FloatCore.checkCodeGen(isAccessible());
        assert FloatCore.checkCodeGen(!isDisposed());

        // The map and the set are created on first registration, and the listener is stored under
        // a fresh reference to the children field.
        if (listenersByContainer == null) {
            listenersByContainer = new HashMap<>();
        }
        ListListenerSet listeners = listenersByContainer.get(this);
        if (listeners == null) {
            listeners = new ListListenerSet();
            listenersByContainer.put(this, listeners);
        }
        listeners.add(getChildrenRef(), l);
    }

    public void removeChildrenListener(final ListListener l)
    {
        assert FloatCore.checkCodeGen(l != null);
        assert FloatCore.checkCodeGen(isAccessible());
        // Calling this before any listener was added trips the assertion; with assertions off, the
        // null check makes it do nothing.
        assert FloatCore.checkCodeGen(listenersByContainer != null);
        if (listenersByContainer != null) {
            final ListListenerSet listeners = listenersByContainer.get(this);
            if (listeners != null) {
                listeners.remove(getChildrenRef(), l);
                // An emptied set is dropped, so the map holds only containers that still have
                // listeners, and the next add starts a new set.
                if (listeners.isEmpty()) {
                    listenersByContainer.remove(this);
                }
            }
        }
    }

    @Override
    public List getItems()
    {
        return super.getItems();
    }

    public ChildNode getChildItem(final int index)
    {
        // The getItem override below reaches here. This calls ModelNode's getItem directly, so it
        // does not loop back into that override, and casts the result, so an item that is not a
        // ChildNode throws ClassCastException.
        return (ChildNode) super.getItem(index);
    }

    @Override
    public List getSecondaryChildren()
    {
        assert FloatCore.checkCodeGen(isAccessible());
        // Secondary children follow the same rules as the primary ones: null means empty, and the
        // notification order is the same. They use their own field descriptor and their own static
        // listener map.
        return secondaryChildren == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(secondaryChildren);
    }

    @Override
    public com.drarovan.ramona.core.FieldReference getSecondaryChildrenRef()
    {
        assert FloatCore.checkCodeGen(isAccessible());
        return new com.drarovan.ramona.core.FieldReference(this, getContext().getSecondaryChildrenField());
    }

    public int getSecondaryChildCount()
    {
        assert FloatCore.checkCodeGen(isAccessible());
        return secondaryChildren == null ? 0 : secondaryChildren.size();
    }

    public SecondaryNode getSecondaryChild(final int index)
    {
        assert FloatCore.checkCodeGen(index >= 0);
        assert FloatCore.checkCodeGen(index < getSecondaryChildCount());
        assert FloatCore.checkCodeGen(isAccessible());
        return secondaryChildren.get(index);
    }

    public int indexOfSecondaryChild(final com.drarovan.flt.document.core.iface.SecondaryElement child)
    {
        assert FloatCore.checkCodeGen(child != null);
        assert FloatCore.checkCodeGen(child instanceof SecondaryNode);
        assert FloatCore.checkCodeGen(isAccessible());
        return secondaryChildren == null ? -1 : secondaryChildren.indexOf(child);
    }

    public void insertSecondaryChild(final SecondaryNode child, final int index)
    {
        assert FloatCore.checkCodeGen(isAccessible());
        doInsertSecondaryChild(child, index);
    }

    public final void addSecondaryChild(final SecondaryNode child)
    {
        assert FloatCore.checkCodeGen(isAccessible());
        insertSecondaryChild(child, getSecondaryChildCount());
    }

    public void removeAllSecondaryChildren()
    {
        assert FloatCore.checkCodeGen(isAccessible());
        doRemoveAllSecondaryChildren();
    }

    public void doInsertSecondaryChild(final SecondaryNode child, final int index)
    {
        if (child == null) {
            throw new IllegalArgumentException();
        }
        // Since the child must have no owner, a node held in the primary list cannot be inserted
        // here too.
        assert FloatCore.checkCodeGen(secondaryChildren == null || !secondaryChildren.contains(child));
        assert FloatCore.checkCodeGen(child.getOwner() == null);
        assert FloatCore.checkCodeGen(index >= 0 && index <= getSecondaryChildCount());
        assert FloatCore.checkCodeGen(isAccessible());

        if (secondaryChildren == null) {
            secondaryChildren = new ArrayList<>();
        }

        notifyInserting(getContext().getSecondaryChildrenField(), this, child, index);
        secondaryChildren.add(index, child);
        child.setOwner(getContext().getSecondaryChildrenField(), this);
        childAdded(child);

        if (secondaryListenersByContainer != null) {
            final ListListenerSet listeners = secondaryListenersByContainer.get(this);
            if (listeners != null) {
                listeners.fireInserted(new com.drarovan.ramona.core.FieldReference(this, getContext().getSecondaryChildrenField()), index, 1);
            }
        }
    }

    /**
     * The caller passes the index, which must point at this child. The same before-change order of
     * notification and event as in doRemoveChild applies.
     */
    protected void doRemoveSecondaryChild(final SecondaryNode child, final int index, final boolean moveToAllSteps)
    {
        assert FloatCore.checkCodeGen(child != null);
        assert FloatCore.checkCodeGen(secondaryChildren != null);
        assert FloatCore.checkCodeGen(secondaryChildren.contains(child));
        assert FloatCore.checkCodeGen(child.getOwner() == this);
        assert FloatCore.checkCodeGen(index >= 0 && index < secondaryChildren.size());
        assert FloatCore.checkCodeGen(((SecondaryNode) secondaryChildren.get(index)).equals(child));
        assert FloatCore.checkCodeGen(isAccessible());

        notifyRemoving(getContext().getSecondaryChildrenField(), this, child, index, moveToAllSteps);

        if (secondaryListenersByContainer != null) {
            final ListListenerSet listeners = secondaryListenersByContainer.get(this);
            if (listeners != null) {
                listeners.fireRemoved(new com.drarovan.ramona.core.FieldReference(this, getContext().getSecondaryChildrenField()), index, 1);
            }
        }

        secondaryChildren.remove(index);
        child.setOwner((ListField) null, (com.drarovan.ramona.core.ModelObject) null);
    }

    protected void doRemoveAllSecondaryChildren()
    {
        assert FloatCore.checkCodeGen(isAccessible());
        if (secondaryChildren != null && !secondaryChildren.isEmpty()) {
            notifyClearing(getContext().getSecondaryChildrenField(), this);
            if (secondaryListenersByContainer != null) {
                final ListListenerSet listeners = secondaryListenersByContainer.get(this);
                if (listeners != null) {
                    listeners.fireRemoved(new com.drarovan.ramona.core.FieldReference(this, getContext().getSecondaryChildrenField()), 0, secondaryChildren.size());
                }
            }
            for (final SecondaryNode child : secondaryChildren) {
                child.setOwner((ListField) null, (com.drarovan.ramona.core.ModelObject) null);
            }
            secondaryChildren = null;
        }
    }

    public void addSecondaryChildrenListener(final ListListener l)
    {
        assert FloatCore.checkCodeGen(l != null);
        assert FloatCore.checkCodeGen(isAccessible());
        assert FloatCore.checkCodeGen(!isDisposed());

        if (secondaryListenersByContainer == null) {
            secondaryListenersByContainer = new HashMap<>();
        }
        ListListenerSet listeners = secondaryListenersByContainer.get(this);
        if (listeners == null) {
            listeners = new ListListenerSet();
            secondaryListenersByContainer.put(this, listeners);
        }
        listeners.add(getSecondaryChildrenRef(), l);
    }

    public void removeSecondaryChildrenListener(final ListListener l)
    {
        assert FloatCore.checkCodeGen(l != null);
        assert FloatCore.checkCodeGen(isAccessible());
        assert FloatCore.checkCodeGen(secondaryListenersByContainer != null);
        if (secondaryListenersByContainer != null) {
            final ListListenerSet listeners = secondaryListenersByContainer.get(this);
            if (listeners != null) {
                listeners.remove(getSecondaryChildrenRef(), l);
                if (listeners.isEmpty()) {
                    secondaryListenersByContainer.remove(this);
                }
            }
        }
    }

    /**
     * Final, so every position change passes the accessibility assertion before reaching the
     * subclass's doSetPosition.
     */
    public final void setPosition(final double xInNodes, final double yInDevices)
    {
        assert FloatCore.checkCodeGen(isAccessible());
        doSetPosition(xInNodes, yInDevices);
    }

    protected abstract void doSetPosition(double xInNodes, double yInDevices);

    protected void firePositionChanged(final double xInNodes, final double yInDevices)
    {
        // Casts this to PositionEventSource, so a subclass that fires position changes must
        // implement that interface or this throws ClassCastException.
        fireEvent(new PositionEvent((PositionEventSource) this, xInNodes, yInDevices));
    }

    protected void fireEvent(final PositionEvent event)
    {
        // Dispatcher listeners are reached only once one has been added. The model notification on
        // the event field happens in every case, after them.
        if (eventDispatcher != null) {
            eventDispatcher.fireEvent(event);
        }

        notifyEvent(getContext().getEventField(), this, event);
    }

    @Override
    public void addEventListener(final PositionEventListener l)
    {
        assert FloatCore.checkCodeGen(l != null);
        if (eventDispatcher == null) {
            eventDispatcher = new EventDispatcher();
        }
        eventDispatcher.addListener(l);
    }

    @Override
    public void removeEventListener(final PositionEventListener l)
    {
        assert FloatCore.checkCodeGen(l != null);
        // Requires addEventListener to have run at least once, because the dispatcher is created
        // there and is used here without a null check.
        eventDispatcher.removeListener(l);
    }

    // Listener sets are kept outside the instances, keyed by container, and created on first use.
    private static HashMap<DeviceContainer, ListListenerSet> listenersByContainer;
    /**
     * Because the maps are static, an entry keeps its container reachable until dispose or the
     * removal of its last listener drops it.
     */
    private static HashMap<DeviceContainer, ListListenerSet> secondaryListenersByContainer;
    /**
     * Null until the first insert and again after a remove-all; the readers above treat null as an
     * empty list.
     */
    protected List<ChildNode> children;
    protected List<SecondaryNode> secondaryChildren;
    /**
     * Created by the first addEventListener call.
     */
    protected EventDispatcher eventDispatcher;

    /**
     * From here on, every type accessor returns getContext() and every copy method and clone
     * returns getSelf(), so both must work in the concrete class.
     */
    @Override
    public CompoundObjectType getCompoundType()
    {
        return this.getContext();
    }

    @Override
    public com.drarovan.ramona.core.CompoundObject copyCompound()
    {
        return this.getSelf();
    }

    @Override
    public ModelNodeType getNodeType()
    {
        return this.getContext();
    }

    @Override
    public ModelNode copyNode()
    {
        return this.getSelf();
    }

    @Override
    public NodeItem getItem(int index)
    {
        return this.getChildItem(index);
    }

    @Override
    public ListOwnerType getListOwnerType()
    {
        return this.getContext();
    }

    @Override
    public ListOwner copyListOwner()
    {
        return this.getSelf();
    }

    @Override
    public EventSourceType getEventSourceType()
    {
        return this.getContext();
    }

    @Override
    public EventSource copyEventSource()
    {
        return this.getSelf();
    }

    @Override
    public ContainerBaseType getContainerBaseType()
    {
        return this.getContext();
    }

    @Override
    public ContainerBase copyContainerBase()
    {
        return this.getSelf();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyObject()
    {
        return this.getSelf();
    }

    @Override
    public ModelObjectType getObjectType()
    {
        return this.getContext();
    }

    @Override
    public Object clone()
    {
        return this.getSelf();
    }
}
