package unnamed;

/** The kind of a copyable element. */
public interface CopyableElementKind {
}
