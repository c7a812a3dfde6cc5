package unnamed;

/** A node of a graph. */
public interface GraphNode {
}
