package unnamed;

/** A content node of the document. */
public interface ContentNode {
}
