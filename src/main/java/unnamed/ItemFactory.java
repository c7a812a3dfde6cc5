package unnamed;

/** Makes the widget that shows an item of a split view. */
public interface ItemFactory {
    /**
     * The item arrives untyped, and implementations cast it to what their view holds.
     */
    WidgetNode create(Object item);
}
