package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.core.timeline.TimelineItem;
import com.drarovan.flt.widget.core.timeline.TimelineView;
import com.drarovan.ramona.core.InvariantFailedException;
import java.util.UUID;

/**
 * A widget of a detail editor over a timeline: the editor's owner, settings, timeline, selection,
 * state and view defaults, its zoom and scroll models, its bounds, and the timeline view it makes
 * when its initialisation finishes; it is then known to the widget registry.
 */
public abstract class TimelineWidget implements com.drarovan.ramona.core.ModelObject, TimelineElement, TimelineItem, Widget,
        Panel, Control, Visual, com.drarovan.ramona.core.ValueObject {
    /**
     * A random identity for each widget, made at construction; it is the key passed to the
     * registry.
     */
    private final String identity = UUID.randomUUID().toString();
    /**
     * Zoom starts at 1.0, scroll at 0.0, and the bounds are null until set.
     */
    private final ValueHolder zoomModel = new ValueHolder(1.0);
    private final ValueHolder scrollModel = new ValueHolder(0.0);
    private final ValueHolder widgetBounds = new ValueHolder(null);
    private DetailOwner owner;
    private DetailSettings settings;
    private TimelineContext context;
    private ClipSelection selection;
    private EditorState state;
    private ViewDefaults defaults;
    private TimelineView timelineView;

    /**
     * Must run before finishInitialization, since the view is made from the context stored here;
     * otherwise it receives a null context.
     */
    protected void initializeDetail(DetailOwner owner, DetailSettings settings, TimelineContext context, ClipSelection selection,
            EditorState state, ViewDefaults defaults) {
        this.owner = owner;
        this.settings = settings;
        this.context = context;
        this.selection = selection;
        this.state = state;
        this.defaults = defaults;
    }

    protected void finishInitialization() {
        // The view is made before registering, so a registered widget already has its view.
        timelineView = createTimelineView(context);
        WidgetRegistry.register(identity);
    }

    protected abstract TimelineView createTimelineView(TimelineContext context);

    public TimelineView getTimelineView() {
        return timelineView;
    }

    public ValueHolder getZoomModel() {
        return zoomModel;
    }

    public ValueHolder getScrollModel() {
        return scrollModel;
    }

    public ValueHolder getWidgetBounds() {
        return widgetBounds;
    }

    /** Keeps the bounds of a view equal to the widget's. */
    protected void bindBounds(ValueHolder viewBounds, ValueHolder bounds) {
        // The view takes the current bounds at once and then follows every later change; the
        // listener is never removed.
        viewBounds.setValue(bounds.getValue());
        bounds.addListener(event -> viewBounds.setValue(bounds.getValue()));
    }

    public String getIdentity() {
        return identity;
    }

    public void checkInvariants() throws InvariantFailedException {
        // Fails until finishInitialization has made the view.
        if (timelineView == null) {
            throw new InvariantFailedException("timeline widget without a view");
        }
    }
}
