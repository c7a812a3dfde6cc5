package unnamed;

/** Where a selection is read from. */
public interface SelectionSource {
    /**
     * Returns the source's current selection as the general Selection type.
     */
    Selection getSelection();
}
