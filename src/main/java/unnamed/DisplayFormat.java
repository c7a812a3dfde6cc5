package unnamed;

/** How a setting's value is shown. */
public enum DisplayFormat { DECIMAL, PERCENT }
