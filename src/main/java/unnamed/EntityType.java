package unnamed;

/** The type of an entity. */
public interface EntityType {
}
