package unnamed;

/** A content object of the document. */
public interface ContentObject {
}
