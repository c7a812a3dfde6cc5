/*
 * Makes JLabel text elements: a bold header at the font's normal size, and a plain note at 85% of
 * that size.
 */
package unnamed;

import java.awt.Font;
import javax.swing.JLabel;

/** A line of text: a bold header or a small note. */
public class TextLabel extends UiComponent {
    private TextLabel(String text, int style, float size) {
        super(new JLabel(text));
        JLabel label = (JLabel) getComponent();
        // The factor scales the current font size, so 12pt times 0.85 gives 10.2pt; the given
        // style replaces the old one.
        label.setFont(label.getFont().deriveFont(style, label.getFont().getSize2D() * size));
    }

    public static TextLabel createHeader(String text) {
        return new TextLabel(text, Font.BOLD, 1f);
    }

    public static TextLabel createSmall(String text) {
        return new TextLabel(text, Font.PLAIN, 0.85f);
    }
}
