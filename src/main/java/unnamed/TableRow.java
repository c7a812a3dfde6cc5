package unnamed;

import java.util.Objects;

/** A row of a data table and the item it shows; rows of the same item are equal. */
public class TableRow {
    private final Object item;

    public TableRow(Object item) {
        this.item = item;
    }

    public Object getItem() {
        return item;
    }

    @Override
    public boolean equals(Object other) {
        // Rows compare by item alone, null items included; hashCode follows the same item, so rows
        // work as hash keys.
        return other instanceof TableRow && Objects.equals(((TableRow) other).item, item);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(item);
    }
}
