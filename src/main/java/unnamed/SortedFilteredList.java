/*
 * Gives a model's items that pass the current filter, sorted by the comparator. A new list is
 * computed on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/** The items of a model that pass a filter, in sorted order. */
public class SortedFilteredList {
    private final ArrayListModel model;
    private final Comparator comparator;
    /**
     * Starts by accepting every item, so until a filter is set getItems returns all items sorted.
     */
    private Predicate filter = item -> true;

    public SortedFilteredList(ArrayListModel model, Comparator comparator) {
        this.model = model;
        this.comparator = comparator;
    }

    public void setFilter(Predicate filter) {
        this.filter = filter;
    }

    public List getItems() {
        List items = new ArrayList();
        for (Object item : model.getItems()) {
            if (filter.test(item)) {
                items.add(item);
            }
        }
        // List.sort is stable, so items the comparator ranks equal keep their model order. A null
        // comparator sorts by natural ordering.
        items.sort(comparator);
        return items;
    }
}
