package unnamed;

/** The type of a named object base. */
public interface NamedObjectBaseType {
}
