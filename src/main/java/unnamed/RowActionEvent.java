package unnamed;

/** A row was acted on: double-clicked, or Enter pressed on it. */
public class RowActionEvent {
    private final TableRow row;

    public RowActionEvent(TableRow row) {
        // The row is kept as given; null is not checked.
        this.row = row;
    }

    public TableRow getRow() {
        return row;
    }
}
