/*
 * Lays out the widgets the item factory makes for each item in a Swing grid. The grid has a fixed
 * column count, and rows are added as needed. Column count and spacing changes rebuild the layout
 * at once; padding is applied as an empty border.
 */
package unnamed;

import java.awt.GridLayout;
import java.util.List;
import javax.swing.BorderFactory;

/** Shows each of its items, made by its item factory, in a grid of columns with spacing and padding. */
public class SplitView extends LayoutWidget {
    private int columns = 1;
    private double horizontalSpacing = 4;
    private double verticalSpacing = 4;
    private double itemSize;
    private ItemFactory itemFactory;

    /**
     * Lays out the grid once up front, so a new view already has one column and 4-pixel gaps.
     */
    private SplitView() {
        initWidget();
        relayoutGrid();
    }

    public static SplitView create() {
        return new SplitView();
    }

    public void setColumnCount(int columns) {
        this.columns = columns;
        relayoutGrid();
    }

    public void setItemFactory(ItemFactory itemFactory) {
        this.itemFactory = itemFactory;
    }

    public void setSpacing(double horizontal, double vertical) {
        horizontalSpacing = horizontal;
        verticalSpacing = vertical;
        relayoutGrid();
    }

    public double getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public double getVerticalSpacing() {
        return verticalSpacing;
    }

    /**
     * Only stored and returned. Setting it does not relayout or resize any child.
     */
    public void setItemSize(double itemSize) {
        this.itemSize = itemSize;
    }

    public double getItemSize() {
        return itemSize;
    }

    public void setPadding(float padding) {
        // Swing borders take whole pixels, so the padding is rounded; 2.5 becomes 3 on every side.
        int p = Math.round(padding);
        getComponent().setBorder(BorderFactory.createEmptyBorder(p, p, p, p));
    }

    /** Shows the items, each in the widget the item factory makes for it. */
    public void setItems(List items) {
        // Old children are dropped first, so each call replaces the shown items. The item factory
        // must be set beforehand, or the first item fails with a NullPointerException.
        removeChildren();
        for (Object item : items) {
            addChild(itemFactory.create(item));
        }
    }

    private void relayoutGrid() {
        // Zero rows lets GridLayout add as many rows as the items need. A column count of zero
        // makes GridLayout throw IllegalArgumentException. Gaps are rounded to whole pixels: 4.6
        // becomes 5.
        getComponent().setLayout(new GridLayout(0, columns, (int) Math.round(horizontalSpacing), (int) Math.round(verticalSpacing)));
        relayout();
    }
}
