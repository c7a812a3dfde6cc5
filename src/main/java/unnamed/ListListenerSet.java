/*
 * Keeps each listener paired with the list field it watches, as two parallel lists that add and
 * remove keep aligned by index. Firing an insertion or a removal walks every pair and calls each
 * listener whose field is the same object as the event's field, so matching is by field identity,
 * not by the reference object.
 */
package unnamed;

import com.drarovan.ramona.core.FieldReference;
import java.util.ArrayList;
import java.util.List;

/** The listeners of the lists of one owner, each told of the insertions and removals of its list. */
public class ListListenerSet {
    private final List<FieldReference> lists = new ArrayList<>();
    private final List<ListListener> listeners = new ArrayList<>();

    public void add(FieldReference list, ListListener listener) {
        lists.add(list);
        listeners.add(listener);
    }

    public void remove(FieldReference list, ListListener listener) {
        for (int i = 0; i < listeners.size(); i++) {
            // Only the first pair matching both the listener and the field is removed, so a
            // listener added twice for one field needs two removals.
            if (listeners.get(i) == listener && lists.get(i).getField() == list.getField()) {
                lists.remove(i);
                listeners.remove(i);
                return;
            }
        }
    }

    public boolean isEmpty() {
        return listeners.isEmpty();
    }

    public void fireInserted(FieldReference list, int index, int count) {
        for (int i = 0; i < listeners.size(); i++) {
            if (lists.get(i).getField() == list.getField()) {
                // A listener registered more than once for a field is called once per
                // registration.
                listeners.get(i).inserted(list, index, count);
            }
        }
    }

    public void fireRemoved(FieldReference list, int index, int count) {
        for (int i = 0; i < listeners.size(); i++) {
            if (lists.get(i).getField() == list.getField()) {
                listeners.get(i).removed(list, index, count);
            }
        }
    }
}
