package unnamed;

/** A source of events. */
public interface EventSource {
}
