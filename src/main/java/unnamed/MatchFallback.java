package unnamed;

/** What a comparison falls back to. */
public interface MatchFallback {
}
