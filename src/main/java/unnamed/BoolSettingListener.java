package unnamed;

/** Hears a bool setting of a group change. */
public interface BoolSettingListener {
    /**
     * Receives only the new value; the old one is not passed.
     */
    void onValueChanged(boolean value);
}
