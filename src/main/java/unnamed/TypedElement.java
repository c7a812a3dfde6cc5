package unnamed;

/** An element with a type. */
public interface TypedElement {
}
