package unnamed;

/** What refers to an event. */
public interface EventReference {
}
