package unnamed;

/** The kind of a core node. */
public interface CoreNodeKind {
}
