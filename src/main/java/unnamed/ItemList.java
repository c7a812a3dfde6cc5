/*
 * Holds items in order and tells each registered observer of an insertion after it happens and of
 * a removal before it happens, so observers still see the item at its index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An ordered list of items whose observers hear each insertion and removal. */
public class ItemList {
    private final List<Object> items = new ArrayList<>();
    private final List<ListItemObserver> observers = new ArrayList<>();

    public void addObserver(ListItemObserver observer) {
        observers.add(observer);
    }

    public void insert(Object item, int index) {
        items.add(index, item);
        // Looping over a copy lets an observer add observers while being notified without breaking
        // the iteration.
        for (ListItemObserver observer : new ArrayList<>(observers)) {
            observer.insertedItem(this, item, index);
        }
    }

    public void remove(int index) {
        for (ListItemObserver observer : new ArrayList<>(observers)) {
            // The item is still in the list here, so items.get(index) and the index are both valid
            // for the observer.
            observer.aboutToRemoveItem(this, items.get(index), index);
        }
        items.remove(index);
    }

    public List<Object> getItems() {
        return items;
    }
}
