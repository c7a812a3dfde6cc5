package unnamed;

/** An owner of lists. */
public interface ListOwner {
}
