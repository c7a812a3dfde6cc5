package unnamed;

/** What is dragged onto a component. */
public class DragData {
}
