package unnamed;

/** The path an automation follows. */
public interface AutomationPath {
}
