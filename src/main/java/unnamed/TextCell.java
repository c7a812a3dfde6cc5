package unnamed;

import javax.swing.JLabel;

/** A table cell showing text. */
public class TextCell extends UiComponent {
    public TextCell(String text) {
        // The text is shown in a plain Swing label.
        super(new JLabel(text));
    }
}
