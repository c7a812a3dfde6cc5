package unnamed;

/** What a schedule does when idle. */
public interface IdleAction {
}
