package unnamed;

/** A value that changed: its source, and its old and new value. */
public class ValueEvent {
    private final Object source;
    private final Object value;
    private final Object oldValue;

    /**
     * The new value comes before the old one, the order fireValueChanged passes them in.
     */
    public ValueEvent(Object source, Object value, Object oldValue) {
        this.source = source;
        this.value = value;
        this.oldValue = oldValue;
    }

    public Object getSource() {
        return source;
    }

    public Object getValue() {
        return value;
    }

    public Object getOldValue() {
        return oldValue;
    }
}
