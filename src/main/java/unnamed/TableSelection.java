package unnamed;

/** The selection of a data table: the selected row, or null. */
public class TableSelection {
    /**
     * Starts with a null value, meaning no row is selected.
     */
    private final ValueHolder selectedRow = new ValueHolder(null);

    public ValueHolder getSelectedRow() {
        return selectedRow;
    }
}
