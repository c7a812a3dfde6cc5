package unnamed;

/** The type of a layout node. */
public interface LayoutNodeType {
}
