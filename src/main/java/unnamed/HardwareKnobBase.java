package unnamed;

/** A knob of controller hardware, known by its id on its source, with the kind of value it reports. */
public abstract class HardwareKnobBase {
    private final HardwareControlSource source;
    private final String id;

    protected HardwareKnobBase(HardwareControlSource source, String id) {
        this.source = source;
        this.id = id;
    }

    public HardwareControlSource getSource() {
        return source;
    }

    public String getId() {
        return id;
    }

    /**
     * Each subclass states the kind of value its knob reports; source and id stay fixed.
     */
    protected abstract ControlValueType getValueType();
}
