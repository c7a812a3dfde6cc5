/*
 * Keeps the ordered list of timelines and tells registered list listeners about insertions and
 * removals. Each event carries a fresh field reference to this object's timelines property, a
 * start index and a count. Lists of listeners are copied before each notification loop.
 */
package unnamed;

import com.drarovan.ramona.core.FieldReference;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/** The timelines shared in a project, in order; list listeners hear each insertion and removal. */
public class SharedTimelines implements ModelObject {
    /**
     * Raw list exposed by getTimelines; changes made through that list reach no listener.
     */
    List timelines = new ArrayList();
    private final List<ListListener> listeners = new ArrayList<>();

    private FieldReference reference() {
        // Builds a new reference on every call, so each listener receives its own instance.
        return new FieldReference(this, SharedTimelinesProperty.INSTANCE.getTimelinesProperty());
    }

    public List getTimelines() {
        return timelines;
    }

    public int getTimelineCount() {
        return timelines.size();
    }

    public Timeline getTimeline(int index) {
        return (Timeline) timelines.get(index);
    }

    public int indexOfTimeline(TimelineReference timeline) {
        return timelines.indexOf(timeline);
    }

    public void insertTimeline(Timeline timeline, int index) {
        timelines.add(index, timeline);
        // Iterating over a copy lets a listener add or remove listeners while it is being
        // notified.
        for (ListListener listener : new ArrayList<>(listeners)) {
            listener.inserted(reference(), index, 1);
        }
    }

    /** Puts the timeline at the index, taking it first from where it is; listeners are told only if notify is set. */
    public void placeTimeline(Timeline timeline, int index, boolean notify) {
        int old = timelines.indexOf(timeline);
        if (old >= 0) {
            timelines.remove(old);
        }
        // The index is clamped after the removal, so an index past the end appends. For example,
        // placing A at 5 in [A, B, C] removes A at 0, then adds it at min(5, 2) = 2, giving [B, C,
        // A].
        timelines.add(Math.min(index, timelines.size()), timeline);
        if (notify) {
            for (ListListener listener : new ArrayList<>(listeners)) {
                if (old >= 0) {
                    listener.removed(reference(), old, 1);
                }
                // After the add, size - 1 is the size before it, so this yields the actual
                // position. In the example above that is min(5, 2) = 2.
                listener.inserted(reference(), Math.min(index, timelines.size() - 1), 1);
            }
        }
    }

    public void clearTimelines() {
        int count = timelines.size();
        timelines.clear();
        // Clearing an empty list sends no event.
        if (count > 0) {
            for (ListListener listener : new ArrayList<>(listeners)) {
                listener.removed(reference(), 0, count);
            }
        }
    }

    public void addTimelinesListener(ListListener listener) {
        listeners.add(listener);
    }

    public void removeTimelinesListener(ListListener listener) {
        listeners.remove(listener);
    }
}
