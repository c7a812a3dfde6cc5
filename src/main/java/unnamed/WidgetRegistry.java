package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The identities of the widgets that finished their initialisation. */
public final class WidgetRegistry {
    /**
     * A concurrent set, so register and isKnown may run on different threads; an identity
     * registered twice is kept once.
     */
    private static final Set<String> KNOWN = ConcurrentHashMap.newKeySet();

    private WidgetRegistry() {
    }

    static void register(String identity) {
        KNOWN.add(identity);
    }

    public static boolean isKnown(String identity) {
        return KNOWN.contains(identity);
    }
}
