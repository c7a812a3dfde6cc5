package unnamed;

/** A model object of the document. */
public interface ModelObject {
}
