package unnamed;

/** The type of a root base. */
public interface RootBaseType {
}
