package unnamed;

/** A node of a layout. */
public interface LayoutNode {
}
