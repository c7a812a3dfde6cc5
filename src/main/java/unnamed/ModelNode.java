/*
 * Is the base for document model nodes and tracks only a disposed flag. By default a node has no
 * children and no parent, and its change notifications do nothing, so subclasses override what
 * they need.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import java.util.Collections;
import java.util.List;

/**
 * A node of the document model: its children as items, its parent in the tree, and the
 * notifications a document host hears of changes (no host listens here).
 */
public abstract class ModelNode implements com.drarovan.ramona.core.ModelObject {
    private boolean disposed;

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public boolean isAccessible() {
        // A node is accessible exactly when it has not been disposed.
        return !disposed;
    }

    public List getChildren() {
        return Collections.emptyList();
    }

    public List getItems() {
        return getChildren();
    }

    public NodeItem getItem(int index) {
        // Casts the element at the index to NodeItem, so a child of another type throws
        // ClassCastException; with the default empty list, every index throws
        // IndexOutOfBoundsException.
        return (NodeItem) getItems().get(index);
    }

    public TreeNode getParent() {
        return null;
    }

    public void checkInvariants() throws InvariantFailedException {
        // A node used after dispose fails this check.
        if (disposed) {
            throw new InvariantFailedException("a disposed node is in use");
        }
    }

    protected void childAdded(Object child) {
    }

    protected void notifyInserting(ListField field, com.drarovan.ramona.core.ModelObject owner, Object element, int index) {
    }

    protected void notifyRemoving(ListField field, com.drarovan.ramona.core.ModelObject owner, Object element, int index, boolean moving) {
    }

    protected void notifyClearing(ListField field, com.drarovan.ramona.core.ModelObject owner) {
    }

    protected void notifyEvent(Object field, com.drarovan.ramona.core.ModelObject owner, Object event) {
    }
}
