/*
 * Keeps one cancel handler per project, created on first request and shared by later requests for
 * that project.
 */
package unnamed;

import com.drarovan.ramona.core.EngineObject;
import java.util.Map;
import java.util.WeakHashMap;

/** The bounce tracking of each project: its cancel handler. */
public final class BounceTracker {
    /**
     * Weak keys drop a tracker once its project is unreachable.
     */
    private static final Map<EngineObject, BounceTracker> TRACKERS = new WeakHashMap<>();

    private final CancelHandler cancelHandler = new CancelHandler();

    public static synchronized BounceTracker forProject(EngineObject project) {
        return TRACKERS.computeIfAbsent(project, p -> new BounceTracker());
    }

    public CancelHandler getCancelHandler() {
        return cancelHandler;
    }
}
