package unnamed;

/** The clips selected for a detail editor. */
public interface ClipSelection {
}
