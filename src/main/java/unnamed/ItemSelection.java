/*
 * Holds a fixed snapshot of the selected items.
 */
package unnamed;

import java.util.List;

/** A selection of items. */
public class ItemSelection implements Selection {
    private final List<Object> items;

    public ItemSelection(List<Object> items) {
        // List.copyOf makes an unmodifiable copy and throws on a null list or a null element.
        this.items = List.copyOf(items);
    }

    public List<Object> getItems() {
        return items;
    }
}
