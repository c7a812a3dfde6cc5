package unnamed;

/** What owns a detail editor. */
public interface DetailOwner {
}
