package unnamed;

/** Hears a field change from its old to its new value. */
public interface FieldObserver {
    /**
     * The old value comes first, then the new one.
     */
    void fieldChanged(Object oldValue, Object newValue);
}
