package unnamed;

import java.util.function.Consumer;

/** Walks the widgets under a widget. */
public final class WidgetTree {
    private WidgetTree() {
    }

    /** Gives every widget of the type below the root, depth first, to the action. */
    public static <T> void forEachDescendant(WidgetNode root, Class<T> type, Consumer<T> action) {
        // The root itself is never given, only nodes below it, and only LayoutWidget nodes are
        // descended into.
        if (root instanceof LayoutWidget) {
            for (WidgetNode child : ((LayoutWidget) root).getChildren()) {
                if (type.isInstance(child)) {
                    // Each child is given before its own children.
                    action.accept(type.cast(child));
                }
                forEachDescendant(child, type, action);
            }
        }
    }
}
