package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items of a list shown by a chooser or table. */
public class ArrayListModel {
    private final List items;

    /**
     * A copy is taken, so later changes to the caller's list are not seen here.
     */
    public ArrayListModel(List items) {
        this.items = new ArrayList(items);
    }

    /**
     * The internal list itself is returned, so changes to it change the model.
     */
    public List getItems() {
        return items;
    }
}
