/*
 * Immutable snapshot of a drag's start point and current point. The distance moved is current
 * minus start, e.g. a start x of 10 and an x of 25 give 15.
 */
package unnamed;

/** Where a drag started and where it is now. */
public class DragState {
    private final double startX;
    private final double startY;
    private final double x;
    private final double y;

    public DragState(double startX, double startY, double x, double y) {
        this.startX = startX;
        this.startY = startY;
        this.x = x;
        this.y = y;
    }

    public double getStartX() { return startX; }
    public double getStartY() { return startY; }
    public double getX() { return x; }
    public double getY() { return y; }
}
