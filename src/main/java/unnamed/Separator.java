package unnamed;

import javax.swing.JSeparator;

/** A horizontal line between parts of a widget. */
public class Separator extends UiComponent {
    private Separator() {
        super(new JSeparator());
    }

    public static Separator create() {
        return new Separator();
    }

    /**
     * The separator line is drawn in the foreground color, so this recolors it.
     */
    public void setColor(ColorValue color) {
        getComponent().setForeground(color.toColor());
    }
}
