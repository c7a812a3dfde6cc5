package unnamed;

/** Shows a bounce's progress under its name, from 0 to 1, while it is open. */
public class ProgressDisplay {
    private final String name;
    private double progress;
    private boolean showing;

    /**
     * The job and context are not kept; only the name is, for the log line that show writes.
     */
    public ProgressDisplay(BounceJob job, Object context, String name) {
        this.name = name;
    }

    public void show() {
        showing = true;
        Debug.log.info("Bouncing " + name);
    }

    public void close() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public double getProgress() {
        return progress;
    }
}
