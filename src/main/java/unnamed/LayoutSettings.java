package unnamed;

/** How a page is laid out: its display, and the vertical spacing of its content. */
public class LayoutSettings {
    private final Display display;
    private final double verticalSpacing;

    public LayoutSettings(Display display, double verticalSpacing) {
        this.display = display;
        this.verticalSpacing = verticalSpacing;
    }

    public Display getDisplay() {
        return display;
    }

    /**
     * LabeledContentPage uses this as the vertical spacing and keeps the view's own horizontal
     * spacing.
     */
    public double getVerticalSpacing() {
        return verticalSpacing;
    }
}
