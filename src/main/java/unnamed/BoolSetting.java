package unnamed;

/** A setting that is on or off. */
public class BoolSetting {
    /**
     * Starts as the value given to the constructor; nothing is notified when it changes.
     */
    private boolean value;

    public BoolSetting(boolean value) {
        this.value = value;
    }

    public boolean getBoolValue() {
        return value;
    }

    public void setBoolValue(boolean value) {
        this.value = value;
    }
}
