package unnamed;

/** Layout settings of a split view: also the size of its items. */
public class SplitLayoutSettings extends LayoutSettings {
    private final double itemSize;

    /**
     * Display and spacing go to LayoutSettings. Only the item size is kept here.
     */
    public SplitLayoutSettings(Display display, double verticalSpacing, double itemSize) {
        super(display, verticalSpacing);
        this.itemSize = itemSize;
    }

    public double getItemSize() {
        return itemSize;
    }
}
