package unnamed;

/** Hears a container move. */
public interface PositionEventListener {
    /**
     * Called with the event that carries the source and its new x and y.
     */
    void positionChanged(PositionEvent event);
}
