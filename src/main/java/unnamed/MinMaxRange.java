/*
 * Gives a range's min, max and center fields with min and max indices, and supplies its graph node
 * from getNode.
 */
package unnamed;

public interface MinMaxRange extends GraphNodeProvider {
    com.drarovan.ramona.core.ValueField getMin();

    int getMinIndex();

    com.drarovan.ramona.core.ValueField getMax();

    int getMaxIndex();

    com.drarovan.ramona.core.ValueField getCenter();

    RangeGraphNode getNode();

    @Override
    default GraphNode getGraphNode() {
        return this.getNode();
    }
}
