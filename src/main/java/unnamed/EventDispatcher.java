/*
 * Keeps position listeners in the order they were added; duplicates are allowed and remove takes
 * out only the first match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tells position events to their listeners. */
public class EventDispatcher {
    private final List<PositionEventListener> listeners = new ArrayList<>();

    public void addListener(PositionEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PositionEventListener listener) {
        listeners.remove(listener);
    }

    public void fireEvent(PositionEvent event) {
        // Iterates over a copy, so a listener may add or remove listeners while an event is
        // dispatched; the change applies from the next event.
        for (PositionEventListener listener : new ArrayList<>(listeners)) {
            listener.positionChanged(event);
        }
    }
}
