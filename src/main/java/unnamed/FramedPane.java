/*
 * Puts one element in a border-layout panel; the frame border is always built, so its colour and
 * padding can be set, but it is installed on the panel only when framed is true.
 */
package unnamed;

import java.awt.BorderLayout;
import javax.swing.JPanel;

/** An element in a frame, or only padded when it has none. */
public class FramedPane extends UiComponent {
    private final FrameBorder border;

    private FramedPane(UiElement content, boolean framed) {
        super(new JPanel(new BorderLayout()));
        getComponent().add(content.getComponent());
        border = new FrameBorder(getComponent());
        if (framed) {
            getComponent().setBorder(border);
        }
    }

    public static FramedPane create(UiElement content, boolean framed) {
        return new FramedPane(content, framed);
    }

    public FrameBorder getBorder() {
        return border;
    }

    public void setPadding(double padding) {
        // Padding rounds to the nearest pixel, e.g. 2.5 gives 3, and revalidating makes the layout
        // pick up the new insets.
        border.setPadding((int) Math.round(padding));
        getComponent().revalidate();
    }
}
