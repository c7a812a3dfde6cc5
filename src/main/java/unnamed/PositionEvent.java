package unnamed;

/** A container moved: its new position in nodes and devices. */
public class PositionEvent {
    private final PositionEventSource source;
    /**
     * The event keeps the coordinates given to its constructor and never changes after creation.
     */
    private final double x;
    private final double y;

    public PositionEvent(PositionEventSource source, double x, double y) {
        this.source = source;
        this.x = x;
        this.y = y;
    }

    public PositionEventSource getSource() {
        return source;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
