package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The log of the bounce and render jobs, and their assertion helpers. */
public final class Debug {
    public static final Logger log = LoggerFactory.getLogger("float");

    private Debug() {
    }

    /**
     * Both check and checkStrict return what FloatCore.checkCodeGen gives for the condition, so
     * the two behave alike.
     */
    public static boolean check(boolean condition) {
        return FloatCore.checkCodeGen(condition);
    }

    public static boolean checkStrict(boolean condition) {
        return FloatCore.checkCodeGen(condition);
    }
}
