package unnamed;

/** The key of a typed value. */
public interface ValueKey {
}
