package unnamed;

/** A component object of the document. */
public interface ComponentObject {
}
