/*
 * Keeps the observers of one field and tells each of them when fire gets two values that differ.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** The observers of one field, told of each real change of its value. */
public final class FieldObservers {
    private final List<FieldObserver> observers = new ArrayList<>();

    public void add(FieldObserver observer) {
        observers.add(observer);
    }

    public void remove(FieldObserver observer) {
        observers.remove(observer);
    }

    /**
     * Two nulls count as no change. The loop runs over a copy, so an observer may add or remove
     * observers while being told.
     */
    public void fire(Object oldValue, Object newValue) {
        if (!Objects.equals(oldValue, newValue)) {
            for (FieldObserver observer : new ArrayList<>(observers)) {
                observer.fieldChanged(oldValue, newValue);
            }
        }
    }
}
