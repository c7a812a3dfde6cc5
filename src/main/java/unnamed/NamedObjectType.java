package unnamed;

/** The type of a named object. */
public interface NamedObjectType {
}
