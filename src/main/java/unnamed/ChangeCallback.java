package unnamed;

/** Hears a setting's value change. */
public interface ChangeCallback {
    /**
     * Receives only the new value; the old one is not passed.
     */
    void valueChanged(double value);
}
