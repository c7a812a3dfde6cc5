package unnamed;

/** The sizes widgets are laid out with. */
public class WidgetMetrics {
    /** The spacing between elements. */
    public static class Spacing {
        public double getSmall() {
            // Fixed at 4 for every Spacing, whatever the widget.
            return 4;
        }
    }

    private final Spacing spacing = new Spacing();

    public Spacing getSpacing() {
        return spacing;
    }
}
