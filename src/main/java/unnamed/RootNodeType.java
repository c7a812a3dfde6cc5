package unnamed;

/** The type of a root node. */
public interface RootNodeType {
}
