/*
 * Shows the items of a sorted, filtered list in a single-selection Swing table. Each row is one
 * item, and every column renders that whole item through its own cell factory. Selection changes
 * are kept in a TableSelection and reported to listeners with the old and new rows. Double-click
 * and Enter both go through actOn. reload takes a new snapshot of the list and carries the
 * selected item over to its new row.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * A table over a sorted, filtered list, one column per TableColumn. Selecting a row sets the
 * selection's row; double-click or Enter on a row is a row action.
 */
public class DataTable extends UiElement {
    private final List<TableColumn> columns = new ArrayList<>();
    private final TableSelection selection = new TableSelection();
    private final List<ValueListener> rowActionListeners = new ArrayList<>();
    private final ValueChangeDispatcher rowSelectionListeners = new ValueChangeDispatcher();
    private SortedFilteredList model;
    /**
     * A snapshot of the model's items that the table model reads. Only reload replaces it.
     */
    private List items = new ArrayList();
    private String style;
    /**
     * Every cell returns the whole row item, and the column's cell factory decides what to show
     * for it.
     */
    private final AbstractTableModel tableModel = new AbstractTableModel() {
        public int getRowCount() { return items.size(); }
        public int getColumnCount() { return columns.size(); }
        public String getColumnName(int column) { return columns.get(column).getName(); }
        // The column index is ignored here and used only by the renderer.
        public Object getValueAt(int row, int column) { return items.get(row); }
    };
    private final JTable table = new JTable(tableModel);

    private DataTable() {
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // With no header, column names are not shown.
        table.setTableHeader(null);
        // Builds a fresh component from the column's cell factory on each paint. It is made opaque
        // so the table's selection or normal colours show through.
        table.setDefaultRenderer(Object.class, (t, value, selected, focused, row, column) -> {
            JComponent cell = columns.get(column).getCellFactory().create(value).getComponent();
            cell.setOpaque(true);
            cell.setBackground(selected ? t.getSelectionBackground() : t.getBackground());
            cell.setForeground(selected ? t.getSelectionForeground() : t.getForeground());
            return cell;
        });
        // Skips adjusting events and reacts only once per selection change. A row of -1 becomes a
        // null selection, and listeners receive the new and old TableRow values.
        table.getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting()) {
                int row = table.getSelectedRow();
                Object old = selection.getSelectedRow().getValue();
                selection.getSelectedRow().setValue(row < 0 ? null : new TableRow(items.get(row)));
                rowSelectionListeners.fireValueChanged(this, selection.getSelectedRow().getValue(), old);
            }
        });
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // rowAtPoint gives -1 below the last row, so double-clicking empty space does
                // nothing.
                int row = table.rowAtPoint(e.getPoint());
                if (e.getClickCount() == 2 && row >= 0) {
                    actOn(row);
                }
            }
        });
        // Enter acts while the table or a child has focus. It replaces the table's own Enter
        // binding in that map, so Enter no longer moves to the next row.
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "rowAction");
        table.getActionMap().put("rowAction", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (table.getSelectedRow() >= 0) {
                    actOn(table.getSelectedRow());
                }
            }
        });
    }

    public static DataTable create() {
        return new DataTable();
    }

    @Override
    public JComponent getComponent() {
        return table;
    }

    public void addColumn(TableColumn column) {
        columns.add(column);
        // Signals a structure change so the JTable rebuilds its columns to include the new one.
        tableModel.fireTableStructureChanged();
    }

    /**
     * Takes the new list and reads it at once.
     */
    public void setModel(SortedFilteredList model) {
        this.model = model;
        reload();
    }

    public void setStyle(String style) {
        this.style = style;
        // Only the style Transparent hides the grid. A null or any other style shows it.
        table.setShowGrid(!"Transparent".equals(style));
    }

    public TableSelection getSelection() {
        return selection;
    }

    /** Reads the list again, keeping the selected item selected while it is still shown. */
    public void reload() {
        // The selection is read before the data change, because fireTableDataChanged clears the
        // JTable selection, and the selection listener then sets the row to null.
        TableRow selected = (TableRow) selection.getSelectedRow().getValue();
        items = model == null ? new ArrayList() : model.getItems();
        tableModel.fireTableDataChanged();
        // Finds the old item by equals. If it was on row 3 and now sorts to row 1, row 1 is
        // selected. If it is gone, the selection is cleared.
        int row = selected == null ? -1 : items.indexOf(selected.getItem());
        if (row >= 0) {
            table.setRowSelectionInterval(row, row);
        } else {
            table.clearSelection();
        }
    }

    public void scrollToSelection() {
        int row = table.getSelectedRow();
        if (row >= 0) {
            // The rectangle of the row's first cell, with spacing, is enough to scroll the row
            // into view.
            table.scrollRectToVisible(table.getCellRect(row, 0, true));
        }
    }

    private void actOn(int row) {
        // Wraps the item at the view row. The table is not sorted itself, so the view row equals
        // the index into items.
        RowActionEvent event = new RowActionEvent(new TableRow(items.get(row)));
        // Iterates over a copy so a listener can add or remove listeners while the event is being
        // delivered.
        for (ValueListener listener : new ArrayList<>(rowActionListeners)) {
            listener.valueChanged(event);
        }
    }

    public void addRowActionListener(ValueListener listener) {
        rowActionListeners.add(listener);
    }

    public void removeRowActionListener(ValueListener listener) {
        rowActionListeners.remove(listener);
    }

    public void addRowSelectionListener(ValueListener listener) {
        rowSelectionListeners.addListener(listener);
    }

    public void removeRowSelectionListener(ValueListener listener) {
        rowSelectionListeners.removeListener(listener);
    }
}
