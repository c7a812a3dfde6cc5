package unnamed;

/** What a comparison matches. */
public interface MatchTarget {
}
