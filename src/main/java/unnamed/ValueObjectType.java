package unnamed;

/** The type of a value object. */
public interface ValueObjectType {
}
