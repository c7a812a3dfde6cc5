package unnamed;

/** What a value is scheduled on: the model of its parameter. */
public interface ValueTarget {
    /**
     * The model whose parameter the scheduled value belongs to.
     */
    ValueModel getModel();
}
