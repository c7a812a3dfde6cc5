/*
 * Holds one value and fires through its own dispatcher, with itself as the event source, only when
 * setValue brings a value unequal to the current one.
 */
package unnamed;

import java.util.Objects;

/** An observable value: listeners hear each real change as a ValueEvent. */
public class ValueHolder {
    private Object value;
    private final ValueChangeDispatcher listeners = new ValueChangeDispatcher();

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        Object old = this.value;
        // Objects.equals covers null, so setting null over null, or "a" over an equal "a", fires
        // nothing.
        if (!Objects.equals(old, value)) {
            this.value = value;
            listeners.fireValueChanged(this, value, old);
        }
    }

    public void addListener(ValueListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ValueListener listener) {
        listeners.removeListener(listener);
    }
}
