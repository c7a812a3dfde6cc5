package unnamed;

/** The kind of a syntax element. */
public interface SyntaxElementKind {
}
