package unnamed;

/** Lets the user cancel a bounce; a cancel made while suspended takes effect on resume. */
public class CancelHandler {
    private boolean cancelled;
    private boolean requested;
    private int suspended;

    public synchronized void cancel() {
        requested = true;
        if (suspended == 0) {
            cancelled = true;
        }
    }

    /** Clears a cancel, so that a new bounce starts uncancelled. */
    public synchronized void reset() {
        // Leaves the suspend count alone, so a reset while suspended stays suspended.
        cancelled = false;
        requested = false;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public synchronized void suspend() {
        suspended++;
    }

    public synchronized void resume() {
        // With nested suspends, only the resume that brings the count back to 0 applies a cancel
        // requested meanwhile.
        if (--suspended == 0 && requested) {
            cancelled = true;
        }
    }
}
