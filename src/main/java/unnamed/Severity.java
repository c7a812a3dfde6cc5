package unnamed;

/** How serious a failed check is. */
public enum Severity { MINOR, MAJOR }
