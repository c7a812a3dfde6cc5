package unnamed;

/** A timeline widget of a note sequence. */
public interface TimelineContract {
}
