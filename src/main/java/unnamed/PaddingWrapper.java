/*
 * Wraps a UI element in a transparent panel whose empty border adds the given pixels on each side.
 * It takes over the content's horizontal and vertical sizing, so the wrapper lays out the way its
 * content would.
 */
package unnamed;

import java.awt.BorderLayout;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

/** An element with empty space around it. */
public class PaddingWrapper extends UiComponent {
    private PaddingWrapper(UiElement content, int top, int left, int bottom, int right) {
        super(new JPanel(new BorderLayout()));
        getComponent().setOpaque(false);
        getComponent().setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
        // Added with no constraint, BorderLayout puts the content in the center, where it fills
        // the space inside the border.
        getComponent().add(content.getComponent());
        setHorizontalSizing(content.getHorizontalSizing());
        setVerticalSizing(content.getVerticalSizing());
    }

    public static PaddingWrapper wrap(UiElement content, int top, int left, int bottom, int right) {
        return new PaddingWrapper(content, top, left, bottom, right);
    }

    public static PaddingWrapper wrapAll(UiElement content, int padding) {
        return wrap(content, padding, padding, padding, padding);
    }
}
