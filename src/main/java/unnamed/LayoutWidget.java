package unnamed;

import java.util.ArrayList;
import java.util.List;
import javax.swing.BoxLayout;

/**
 * A widget holding child widgets, one above the other unless a subclass lays them out otherwise,
 * with its layout settings and properties bound to values.
 */
public abstract class LayoutWidget extends WidgetNode implements WidgetParent {
    private final List<WidgetNode> children = new ArrayList<>();
    private WidgetParent parent;
    private LayoutSettings layoutSettings;

    protected LayoutWidget() {
        // Subclasses may replace this in their constructor, as LabeledWidget does with
        // BorderLayout.
        getComponent().setLayout(new BoxLayout(getComponent(), BoxLayout.Y_AXIS));
    }

    protected void initWidget() {
        setUpComponent();
        completeInit();
    }

    protected void applyLayoutSettings(LayoutSettings settings) {
        layoutSettings = settings;
    }

    public LayoutSettings getLayoutSettings() {
        return layoutSettings;
    }

    public void addChild(WidgetNode child) {
        children.add(child);
        // Only layout widgets record their parent, so other children get none from here.
        if (child instanceof LayoutWidget) {
            ((LayoutWidget) child).parent = this;
        }
        getComponent().add(child.getComponent());
        // The widget is relaid out after every single addition.
        relayout();
    }

    protected void removeChildren() {
        children.clear();
        getComponent().removeAll();
        relayout();
    }

    public List<WidgetNode> getChildren() {
        return children;
    }

    /** Sets the property to the value, and keeps it following the value if that is observable. */
    protected void bind(ValueHolder property, Object value) {
        if (value instanceof ValueHolder) {
            ValueHolder source = (ValueHolder) value;
            // The current value is copied at once and then followed. The listener is never
            // removed, so the source keeps the property reachable.
            property.setValue(source.getValue());
            source.addListener(event -> property.setValue(source.getValue()));
        } else {
            // A plain value is copied once and not followed.
            property.setValue(value);
        }
    }

    public WidgetBehavior getBehavior() {
        return WidgetBehaviors.standard();
    }

    public WidgetParent getParent() {
        return parent;
    }
}
