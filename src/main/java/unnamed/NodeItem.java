package unnamed;

/** An item of a model node. */
public interface NodeItem {
}
