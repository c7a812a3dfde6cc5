package unnamed;

import javax.swing.JComponent;

/** An element made over a given Swing component. */
public class UiComponent extends UiElement {
    private final JComponent component;

    protected UiComponent(JComponent component) {
        // Fixed at construction; getComponent always returns this same component.
        this.component = component;
    }

    @Override
    public JComponent getComponent() {
        return component;
    }
}
