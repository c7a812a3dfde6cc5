package unnamed;

/** The kind of a source element. */
public interface SourceElementKind {
}
