/*
 * Lays out elements in a GridBagLayout and keeps each element's constraints, so the row and column
 * gaps can be applied again to every cell whenever a gap is set or an element is added.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.JPanel;

/** Elements in a grid of columns and rows, with gaps between them. */
public class GridPanel extends UiComponent {
    /**
     * Insertion order is kept, and these stored constraints are the ones relayout rewrites.
     */
    private final Map<UiElement, GridBagConstraints> cells = new LinkedHashMap<>();
    /**
     * Setting either gap reapplies the insets of every cell.
     */
    private final IntValue columnGap = new IntValue(gap -> relayout());
    private final IntValue rowGap = new IntValue(gap -> relayout());

    private GridPanel() {
        super(new JPanel(new GridBagLayout()));
    }

    public static GridPanel create() {
        return new GridPanel();
    }

    public IntValue getColumnGap() {
        return columnGap;
    }

    public IntValue getRowGap() {
        return rowGap;
    }

    public void add(UiElement element, int column, int row) {
        add(element, column, row, 1, 1);
    }

    public void add(UiElement element, int column, int row, int columnSpan, int rowSpan) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = column;
        c.gridy = row;
        c.gridwidth = columnSpan;
        c.gridheight = rowSpan;
        boolean fillH = element.getHorizontalSizing() == Sizing.FILL;
        boolean fillV = element.getVerticalSizing() == Sizing.FILL;
        // Sizing picks the fill: FILL both ways gives BOTH, one way gives HORIZONTAL or VERTICAL,
        // neither gives NONE.
        c.fill = fillH && fillV ? GridBagConstraints.BOTH : fillH ? GridBagConstraints.HORIZONTAL : fillV ? GridBagConstraints.VERTICAL : GridBagConstraints.NONE;
        // Horizontal fill also takes extra width, through column weight 1.
        c.weightx = fillH ? 1 : 0;
        // Vertical weight goes only to FILL elements spanning more than one row, e.g. a FILL
        // element spanning two rows gets 1 while one in a single row gets 0.
        c.weighty = fillV && rowSpan > 1 ? 1 : 0;
        // TOP_RIGHT anchors north-east, BOTTOM_LEFT south-west, and every other alignment
        // north-west.
        c.anchor = element.getAlignment() == Alignment.TOP_RIGHT ? GridBagConstraints.NORTHEAST
                : element.getAlignment() == Alignment.BOTTOM_LEFT ? GridBagConstraints.SOUTHWEST : GridBagConstraints.NORTHWEST;
        // Adding an element again replaces its stored constraints.
        cells.put(element, c);
        getComponent().add(element.getComponent(), c);
        relayout();
    }

    private void relayout() {
        GridBagLayout layout = (GridBagLayout) getComponent().getLayout();
        for (Map.Entry<UiElement, GridBagConstraints> cell : cells.entrySet()) {
            GridBagConstraints c = cell.getValue();
            // Gaps go only on the top and left of cells past row 0 or column 0, so none comes
            // before the first row or column, e.g. cell (2, 1) with column gap 4 and row gap 6
            // gets top 6 and left 4.
            c.insets = new Insets(c.gridy > 0 ? rowGap.get() : 0, c.gridx > 0 ? columnGap.get() : 0, 0, 0);
            layout.setConstraints(cell.getKey().getComponent(), c);
        }
        getComponent().revalidate();
    }
}
