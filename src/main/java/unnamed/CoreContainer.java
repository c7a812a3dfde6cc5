package unnamed;

/** A container of core nodes. */
public interface CoreContainer extends TreeNode {
}
