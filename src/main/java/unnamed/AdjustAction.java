package unnamed;

import com.drarovan.windowing_system.MouseCursor;

/**
 * Adjusts a value of a target by dragging: a drag begins, reports each value it passes, and ends.
 * A subclass says what a value does, which cursor and label to show.
 */
public abstract class AdjustAction {
    private final Object target;
    private final Gesture gesture;
    private boolean dragging;

    protected AdjustAction(Object target, Gesture gesture) {
        this.target = target;
        this.gesture = gesture;
    }

    public Gesture getGesture() {
        return gesture;
    }

    public boolean isDragging() {
        return dragging;
    }

    /** Drives a drag: starts it on the first value, then reports each value. */
    public void drag(int value, DragState state) {
        if (!dragging) {
            begin();
        }
        onValue(value, state);
    }

    /** Ends the drag, if one is going on. */
    public void release() {
        if (dragging) {
            end();
        }
    }

    protected abstract void onValue(int value, DragState state);

    public abstract MouseCursor cursor(double x, double y, DragState state);

    public abstract String getLabel(double x, double y, DragState state);

    /**
     * An override of begin or end must call super, or dragging never changes and begin runs on
     * every value.
     */
    protected void begin() {
        dragging = true;
    }

    protected void end() {
        dragging = false;
    }
}
