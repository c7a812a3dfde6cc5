package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding of launcher mappings to targets in a project: its document listeners, told when the
 * mappings change, and the selected target, told to the selection listeners.
 */
public class LauncherMappingBinding {
    private final List<DocumentListener> listeners = new ArrayList<>();
    private final List<SelectionListener> selectionListeners = new ArrayList<>();
    private ModelObject selected;

    public List<DocumentListener> getListeners() {
        // The live list is returned, so callers register document listeners by changing it.
        return listeners;
    }

    public void mappingsChanged() {
        // This loops over a copy, so a listener may unregister itself while being told.
        for (DocumentListener listener : new ArrayList<>(listeners)) {
            listener.documentChanged();
        }
    }

    public void addSelectionListener(SelectionListener listener) {
        selectionListeners.add(listener);
    }

    public void removeSelectionListener(SelectionListener listener) {
        selectionListeners.remove(listener);
    }

    public void select(ModelObject target) {
        // The event is built before the field changes, so it receives the previous selection.
        ValueEvent event = new ValueEvent(this, target, selected);
        selected = target;
        // Listeners are told even when target was already selected.
        for (SelectionListener listener : new ArrayList<>(selectionListeners)) {
            listener.selectionChanged(event);
        }
    }

    public ModelObject getSelected() {
        return selected;
    }
}
