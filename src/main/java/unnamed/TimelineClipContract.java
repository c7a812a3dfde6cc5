package unnamed;

/** A clip timeline widget. */
public interface TimelineClipContract {
}
