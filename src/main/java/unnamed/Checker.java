package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Checks a condition under a tag and reports a failed one to the logger of its module. */
public class Checker {
    private final Logger logger;

    public Checker(String name) {
        logger = Logger.getLogger(name);
    }

    public boolean check(String tag, Severity severity, boolean condition, String message) {
        if (!condition) {
            // MAJOR failures log at SEVERE, every other severity at WARNING.
            logger.log(severity == Severity.MAJOR ? Level.SEVERE : Level.WARNING,
                    "check failed: " + tag + " [" + severity + "] " + message);
        }
        // Returns the condition whether or not anything was logged, so a call can guard a branch.
        return condition;
    }
}
