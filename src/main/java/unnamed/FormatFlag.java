package unnamed;

/** Options for formatting a value as text. */
public enum FormatFlag {
    LIMITED_LENGTH, ADD_UNIT_LABEL, IS_AXIS_LABEL, ALLOW_UNICODE
}
