package unnamed;

/** The type of an owner of lists. */
public interface ListOwnerType {
}
