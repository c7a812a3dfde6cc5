package unnamed;

/** Where a comparison matches. */
public interface MatchContext {
}
