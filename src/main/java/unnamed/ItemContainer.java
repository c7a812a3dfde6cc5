package unnamed;

/** Hears items come into and go out of the lists it watches. */
public interface ItemContainer {
    /**
     * Each change to a watched list reaches one of these two methods.
     */
    void onItemAdded(ListItem item);

    void onItemRemoved(ListItem item);
}
