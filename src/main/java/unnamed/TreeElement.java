package unnamed;

/** An element of a tree. */
public interface TreeElement {
}
