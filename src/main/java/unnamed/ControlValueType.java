package unnamed;

/** The kind of value a hardware control reports. */
public enum ControlValueType { ABSOLUTE_KNOB, RELATIVE_ENCODER }
