package unnamed;

/** A column of a data table: its name, and how its cells show an item. */
public class TableColumn {
    private final String name;
    private final boolean sortable;
    /**
     * By default a cell shows String.valueOf(item), so a null item shows the text "null".
     */
    private CellFactory cellFactory = item -> new TextCell(String.valueOf(item));

    private TableColumn(String name, boolean sortable) {
        this.name = name;
        this.sortable = sortable;
    }

    /**
     * The only way to make a column, as the constructor is private.
     */
    public static TableColumn create(String name, boolean sortable) {
        return new TableColumn(name, sortable);
    }

    public String getName() {
        return name;
    }

    public void setCellFactory(CellFactory cellFactory) {
        this.cellFactory = cellFactory;
    }

    public CellFactory getCellFactory() {
        return cellFactory;
    }
}
