package unnamed;

/** What owns resources. */
public interface ResourceOwner {
}
