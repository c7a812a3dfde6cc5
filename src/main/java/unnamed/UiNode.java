package unnamed;

/** A node of the user interface. */
public interface UiNode {
}
