/*
 * Keeps one shared type named timeline_clip_widget, whose object class is TimelineClipWidget.
 */
package unnamed;

/** The type of clip timeline widgets. */
public class TimelineClipWidgetType extends NoteSequenceDetailWidget {
    public static final TimelineClipWidgetType INSTANCE = new TimelineClipWidgetType();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private TimelineClipWidgetType() {
        super("timeline_clip_widget", 0);
    }

    @Override
    public Class getObjectClass() {
        return TimelineClipWidget.class;
    }
}
