package unnamed;

/** What sends position events. */
public interface PositionEventSource {
}
