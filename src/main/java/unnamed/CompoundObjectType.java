package unnamed;

/** The type of a compound object. */
public interface CompoundObjectType {
}
