package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Settings that report to one set of listeners. */
public class SettingGroup {
    /**
     * Shared by every setting in the group, and kept in insertion order.
     */
    final List<BoolSettingListener> listeners = new ArrayList<>();
}
