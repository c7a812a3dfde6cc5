/*
 * Base for a document object that also acts as several object kinds. It keeps a selected flag and
 * tells value listeners when that flag changes. Subclasses supply, for each kind, its type and a
 * view of the object as that kind. checkInvariants is an override point that passes by default.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Replicant;

/** A document object with state, seen as each of the object kinds it is, each with its type. */
public abstract class StatefulObject implements ModelObject, ComponentObject, ContentObject, ContentNode, ProcessObject,
        TaskObject, DocumentObject {
    /**
     * Shared by every listener of this object; selection changes are sent through it.
     */
    private final ValueChangeDispatcher listeners = new ValueChangeDispatcher();
    private boolean selected;

    @Override
    public void addValueListener(ValueListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeValueListener(ValueListener listener) {
        listeners.removeListener(listener);
    }

    @Override
    public void setSelected(boolean selected) {
        // The field is updated before the event fires, so a listener that reads isSelected sees
        // the new value. The event passes the source, the new value, then the old value.
        boolean old = this.selected;
        this.selected = selected;
        // Setting the same value again sends nothing.
        if (old != selected) {
            listeners.fireValueChanged(this, selected, old);
        }
    }

    public boolean isSelected() {
        return selected;
    }

    /** Checks the object's invariants; a plain stateful object has none. */
    public void checkInvariants() throws InvariantFailedException {
    }

    /**
     * Each kind comes as a pair of accessors: one gives the object's type as that kind, the other
     * gives this object viewed as that kind.
     */
    public abstract PresetBase getPresetBase();
    public abstract Replicant toReplicant();
    public abstract StatefulObjectType getStatefulObjectType();
    public abstract StatefulObject toStatefulObject();
    public abstract ModelObjectType getModelObjectType();
    public abstract ModelObject toModelObject();
    public abstract ComponentType getComponentType();
    public abstract ComponentObject toComponentObject();
    public abstract ContentType getContentType();
    public abstract ContentObject toContentObject();
    public abstract ContentNodeType getContentNodeType();
    public abstract ContentNode toContentNode();
    public abstract ProcessType getProcessType();
    public abstract ProcessObject toProcessObject();
    public abstract TaskType getTaskType();
    public abstract TaskObject toTaskObject();
    public abstract DocumentObject toDocumentObject();
    public abstract DocumentObjectType getDocumentObjectType();
}
