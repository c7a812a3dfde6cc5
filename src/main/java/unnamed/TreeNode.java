package unnamed;

/** A node of the document tree. */
public interface TreeNode {
}
