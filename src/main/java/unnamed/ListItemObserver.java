package unnamed;

/** Watches an item list: told of each item inserted, and of each item about to be removed. */
public abstract class ListItemObserver {
    protected abstract void insertedItem(ItemList list, Object item, int index);

    /**
     * This is called while the item is still in the list at index.
     */
    protected abstract void aboutToRemoveItem(ItemList list, Object item, int index);
}
