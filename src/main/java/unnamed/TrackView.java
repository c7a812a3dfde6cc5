package unnamed;

/** A view of a track. */
public class TrackView {
}
