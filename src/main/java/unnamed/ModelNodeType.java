package unnamed;

/** The type of a model node. */
public interface ModelNodeType {
}
