package unnamed;

/** The type of a document part. */
public interface DocumentPartType {
}
