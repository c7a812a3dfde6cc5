package unnamed;

/** An object compared by matching. */
public interface ComparableObject {
}
