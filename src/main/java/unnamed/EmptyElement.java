/*
 * Placeholder element: an empty panel made non-opaque so that whatever lies behind it shows
 * through.
 */
package unnamed;

import javax.swing.JPanel;

/** An element that shows nothing. */
public class EmptyElement extends UiComponent {
    private EmptyElement() {
        super(new JPanel());
        getComponent().setOpaque(false);
    }

    public static EmptyElement create() {
        return new EmptyElement();
    }
}
