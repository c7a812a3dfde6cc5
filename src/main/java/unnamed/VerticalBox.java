/*
 * Stacks Swing components top to bottom in a transparent panel with a BoxLayout along the Y axis,
 * putting a fixed strut of gap pixels before each element but the first.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import java.awt.Component;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/** Elements one above the other with a gap; a compact box keeps to their sizes. */
public class VerticalBox extends UiComponent implements ContentElement {
    private final int gap;

    private VerticalBox(int gap) {
        super(new JPanel());
        this.gap = gap;
        getComponent().setLayout(new BoxLayout(getComponent(), BoxLayout.Y_AXIS));
        getComponent().setOpaque(false);
    }

    public static VerticalBox create(int gap) {
        return new VerticalBox(gap);
    }

    public static VerticalBox of(int gap, UiElement[] elements) {
        VerticalBox box = new VerticalBox(gap);
        for (UiElement element : elements) {
            box.add(element);
        }
        return box;
    }

    public void add(UiElement element) {
        // The count includes struts and any glue. With gap 4 and three elements the panel holds
        // element, strut, element, strut, element; a gap of 0 adds no struts.
        if (getComponent().getComponentCount() > 0 && gap > 0) {
            getComponent().add(Box.createVerticalStrut(gap));
        }
        element.getComponent().setAlignmentX(Component.LEFT_ALIGNMENT);
        getComponent().add(element.getComponent());
    }

    public void setCompact() {
        setVerticalSizing(Sizing.FIT);
    }

    @Override
    public void setAlignment(Alignment alignment) {
        super.setAlignment(alignment);
        if (alignment == Alignment.BOTTOM_LEFT) {
            // Glue at index 0 takes the spare height above the elements, which pushes them to the
            // bottom.
            getComponent().add(Box.createVerticalGlue(), 0);
        }
    }
}
