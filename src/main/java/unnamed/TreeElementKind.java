package unnamed;

/** The kind of a tree element. */
public interface TreeElementKind {
}
