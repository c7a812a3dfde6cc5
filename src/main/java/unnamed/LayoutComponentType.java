package unnamed;

/** The type of a layout component. */
public interface LayoutComponentType {
}
