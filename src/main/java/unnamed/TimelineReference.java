package unnamed;

/** What refers to a timeline. */
public interface TimelineReference {
}
