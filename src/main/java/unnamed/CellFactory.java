package unnamed;

/** Makes the element that shows a cell's item. */
public interface CellFactory {
    /**
     * Called for each item; this interface does not fix the item's type.
     */
    UiElement create(Object item);
}
