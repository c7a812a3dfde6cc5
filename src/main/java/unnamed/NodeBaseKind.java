package unnamed;

/** The kind of a node base. */
public interface NodeBaseKind {
}
