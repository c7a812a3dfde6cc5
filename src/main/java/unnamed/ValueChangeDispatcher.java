/*
 * Keeps listeners in the order they were added; the same listener may be added twice and then
 * hears each event twice, and one removal drops one entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The listeners of one value, each told of a change by a ValueEvent. */
public class ValueChangeDispatcher {
    private final List<ValueListener> listeners = new ArrayList<>();

    public void addListener(ValueListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ValueListener listener) {
        listeners.remove(listener);
    }

    public int getListenerCount() {
        return listeners.size();
    }

    public void fireValueChanged(Object source, Object newValue, Object oldValue) {
        ValueEvent event = new ValueEvent(source, newValue, oldValue);
        // Iterating over a copy lets a listener add or remove listeners while the event is
        // delivered, without breaking the loop.
        for (ValueListener listener : new ArrayList<>(listeners)) {
            listener.valueChanged(event);
        }
    }
}
