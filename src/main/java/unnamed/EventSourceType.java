package unnamed;

/** The type of a source of events. */
public interface EventSourceType {
}
