package unnamed;

/** The type of a layout element. */
public interface LayoutElementType {
}
