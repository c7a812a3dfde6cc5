package unnamed;

/** The kind of a typed element. */
public interface TypedElementKind {
}
