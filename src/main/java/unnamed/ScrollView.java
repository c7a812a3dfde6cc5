/*
 * Wraps an element's component in a Swing scroll pane. For each axis, the bar shows when needed if
 * that axis is enabled and never otherwise.
 */
package unnamed;

import javax.swing.JScrollPane;

/** Scrolls an element horizontally, vertically or both. */
public class ScrollView extends UiComponent {
    private ScrollView(JScrollPane pane) {
        super(pane);
    }

    /**
     * For example, create(content, false, true) scrolls only vertically, because the horizontal
     * bar is set to never show.
     */
    public static ScrollView create(UiElement content, boolean horizontal, boolean vertical) {
        return new ScrollView(new JScrollPane(content.getComponent(),
                vertical ? JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED : JScrollPane.VERTICAL_SCROLLBAR_NEVER,
                horizontal ? JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED : JScrollPane.HORIZONTAL_SCROLLBAR_NEVER));
    }
}
