/*
 * Base for interface elements over a Swing component that subclasses supply, adding horizontal and
 * vertical sizing and an alignment, each set and read through plain accessors.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import javax.swing.JComponent;

/** An element of the user interface over its Swing component, with its sizing and alignment. */
public abstract class UiElement implements UiNode {
    /**
     * Both directions start as FILL until set otherwise.
     */
    private Sizing horizontalSizing = Sizing.FILL;
    private Sizing verticalSizing = Sizing.FILL;
    /**
     * Has no default, so it stays null until setAlignment is called.
     */
    private Alignment alignment;

    public abstract JComponent getComponent();

    public void setHorizontalSizing(Sizing sizing) {
        horizontalSizing = sizing;
    }

    public void setVerticalSizing(Sizing sizing) {
        verticalSizing = sizing;
    }

    public Sizing getHorizontalSizing() {
        return horizontalSizing;
    }

    public Sizing getVerticalSizing() {
        return verticalSizing;
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public Alignment getAlignment() {
        return alignment;
    }
}
