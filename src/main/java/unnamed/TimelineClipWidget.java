/*
 * Concrete timeline clip widget obtained through create. create constructs the widget and runs
 * initialize, which sets up the detail from the owner, settings, context, selection, state and
 * defaults and then calls initDefaults. create then calls finishInitialization before returning
 * the widget. When the base asks for a timeline view, createTimelineWidget builds a
 * ClipTimelineView with this widget's zoom and scroll models and binds the view's bounds to the
 * widget's bounds.
 */
package unnamed;

public class TimelineClipWidget extends AbstractTimelineBase implements TimelineClipContract {
  protected TimelineClipWidget() {
  }

  protected final void initialize(final DetailOwner owner, final DetailSettings settings, final TimelineContext context, final ClipSelection selection, final EditorState state, final ViewDefaults defaults) {
    super.initializeDetail(owner, settings, context, selection, state, defaults);
    initDefaults();
  }

  protected com.drarovan.flt.widget.core.timeline.ClipTimelineView createTimelineWidget(final TimelineContext context) {
    // The view's length is read once from the context timeline's duration when the view is
    // created.
    final com.drarovan.flt.widget.core.timeline.ClipTimelineView view = com.drarovan.flt.widget.core.timeline.ClipTimelineView.create(context, context.getTimeline().getDuration(), getZoomModel(), getScrollModel(), true);
    // Links the view's bounds to this widget's bounds before the view is handed back.
    bindBounds(view.getViewBounds(),getWidgetBounds());

    return view;
  }

  @Override
  protected com.drarovan.flt.widget.core.timeline.TimelineView createTimelineView(final TimelineContext context) {
    return createTimelineWidget(context);
  }

  public static TimelineClipWidget create(final DetailOwner owner, final DetailSettings settings, final TimelineContext context, final ClipSelection selection, final EditorState state, final ViewDefaults defaults)
  {
    final TimelineClipWidget timelineClipWidget = new TimelineClipWidget();
    timelineClipWidget.initialize(owner, settings, context, selection, state, defaults);
    timelineClipWidget.finishInitialization();
    // With assertions enabled, checks that WidgetRegistry knows the new widget's identity.
    assert WidgetRegistry.isKnown(timelineClipWidget.getIdentity());
    return timelineClipWidget;
  }
}
