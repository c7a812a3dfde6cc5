package unnamed;

/** Hears elements inserted into and removed from a list. */
public interface ListListener {
    /**
     * count is the number of elements starting at index.
     */
    void inserted(Object list, int index, int count);

    void removed(Object list, int index, int count);
}
