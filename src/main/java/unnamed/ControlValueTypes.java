package unnamed;

/** The value types of hardware controls. */
public final class ControlValueTypes {
    private ControlValueTypes() {
    }

    /**
     * This is the only accessor. RELATIVE_ENCODER is reached through the enum directly.
     */
    public static ControlValueType absoluteKnob() {
        return ControlValueType.ABSOLUTE_KNOB;
    }
}
