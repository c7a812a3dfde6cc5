package unnamed;

/** What holds widgets. */
public interface WidgetParent {
}
