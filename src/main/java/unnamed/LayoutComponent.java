package unnamed;

/** A component of a layout. */
public interface LayoutComponent {
}
