package unnamed;

/** An item of a layout. */
public interface LayoutItem {
}
