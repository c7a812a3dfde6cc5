package unnamed;

/** What gives a graph node. */
public interface GraphNodeProvider {
    GraphNode getGraphNode();
}
