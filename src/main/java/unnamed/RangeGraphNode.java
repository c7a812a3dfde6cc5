package unnamed;

/** The graph node of a range. */
public interface RangeGraphNode extends GraphNode {
}
