package unnamed;

import java.awt.BorderLayout;
import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * A widget with a label above or below its content; the label's font, colour and text are
 * properties, and it can be scrolled sideways.
 */
public class LabeledWidget extends LayoutWidget {
    private final JLabel label = new JLabel();
    private final LabelPosition position;
    private final ValueHolder font = new ValueHolder(null);
    private final ValueHolder color = new ValueHolder(null);
    private final ValueHolder text = new ValueHolder("");
    private double scrollOffset;
    private int labelGap;

    private LabeledWidget(LabelPosition position) {
        this.position = position;
        getComponent().setLayout(new BorderLayout());
        // The label sits at the north or south edge, and setContent puts the content in the
        // centre.
        getComponent().add(label, position == LabelPosition.TOP ? BorderLayout.NORTH : BorderLayout.SOUTH);
        // Only the size changes, and the label's family and style are kept. Each listener casts
        // its value to the expected type.
        font.addListener(e -> label.setFont(label.getFont().deriveFont(((FontSpec) font.getValue()).getSize())));
        color.addListener(e -> label.setForeground(((ColorValue) color.getValue()).toColor()));
        text.addListener(e -> label.setText((String) text.getValue()));
        initWidget();
    }

    public static LabeledWidget create(LabelPosition position) {
        return new LabeledWidget(position);
    }

    public void setLabelGap(float gap) {
        // The gap is rounded to whole pixels, so 5.0 gives 5 and 2.5 gives 3.
        labelGap = Math.round(gap);
        updateLabelBorder();
    }

    /** Whether text wider than the widget is cut off, or the label keeps its full width. */
    public void setLabelClipped(boolean clipped) {
        // When not clipped, the minimum is pinned to the preferred size at call time. Text set
        // later does not move it.
        label.setMinimumSize(clipped ? new java.awt.Dimension(0, 0) : label.getPreferredSize());
    }

    public ValueHolder fontProperty() {
        return font;
    }

    public ValueHolder colorProperty() {
        return color;
    }

    public ValueHolder textProperty() {
        return text;
    }

    public void setContent(WidgetNode content) {
        // The children list afterwards holds only the new content.
        getChildren().clear();
        getChildren().add(content);
        getComponent().add(content.getComponent(), BorderLayout.CENTER);
        relayout();
    }

    public double getScrollOffset() {
        return scrollOffset;
    }

    /** Shifts the drawn label sideways by the offset in pixels: a positive one to the left, a negative one to the right. */
    public void setScrollOffset(double offset) {
        scrollOffset = offset;
        updateLabelBorder();
    }

    private void updateLabelBorder() {
        // The offset is rounded to whole pixels, so 2.6 gives a shift of 3.
        int shift = (int) Math.round(scrollOffset);
        // The gap goes on the side that faces the content: above a bottom label, below a top one.
        int top = position == LabelPosition.BOTTOM ? labelGap : 0;
        int bottom = position == LabelPosition.TOP ? labelGap : 0;
        // Opposite side insets move the text either way and leave the label's size as it is.
        label.setBorder(BorderFactory.createEmptyBorder(top, -shift, bottom, shift));
        relayout();
    }
}
