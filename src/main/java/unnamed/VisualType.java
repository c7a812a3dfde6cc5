package unnamed;

/** The type of a visual. */
public interface VisualType {
}
