package unnamed;

/** A view of a context. */
public interface ContextView {
}
