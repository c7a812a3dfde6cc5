package unnamed;

/** An extension of a view. */
public interface ViewExtension {
}
