/*
 * Panel whose single child is rebuilt whenever the input's value changes or a content factory is
 * set. update removes everything, adds the element the factory makes for the current value, then
 * revalidates and repaints so the layout takes the new child.
 */
package unnamed;

import java.awt.BorderLayout;
import java.util.function.Function;
import javax.swing.JPanel;

/** Shows the element its content factory makes for its input, made again when the input changes. */
public class DynamicView extends UiComponent {
    private final ValueHolder input = new ValueHolder(null);
    private Function<Object, UiElement> contentFactory;

    private DynamicView() {
        super(new JPanel(new BorderLayout()));
        input.addListener(e -> update());
    }

    public static DynamicView create() {
        return new DynamicView();
    }

    public void setContentFactory(Function<Object, UiElement> contentFactory) {
        this.contentFactory = contentFactory;
        update();
    }

    public ValueHolder getInput() {
        return input;
    }

    /**
     * With no factory the panel stays empty; the factory may get null, since the input starts at
     * null.
     */
    private void update() {
        getComponent().removeAll();
        if (contentFactory != null) {
            getComponent().add(contentFactory.apply(input.getValue()).getComponent());
        }
        getComponent().revalidate();
        getComponent().repaint();
    }
}
