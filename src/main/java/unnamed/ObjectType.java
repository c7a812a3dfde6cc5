package unnamed;

/** The type of a user-interface object. */
public interface ObjectType {
}
