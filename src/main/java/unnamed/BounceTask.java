package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * One file a bounce writes. Tasks of the same pass render in one step; passes run in order.
 */
public class BounceTask {
    private final File targetFile;
    private final int pass;
    private BounceJob owner;
    private Renderer renderer;
    private double seconds;
    private boolean done;
    private boolean successful;
    private String message;
    private Object result;
    private boolean completed;

    public BounceTask(File targetFile, int pass) {
        // Made absolute once, so a later change of the working directory does not move the output.
        this.targetFile = targetFile.getAbsoluteFile();
        this.pass = pass;
    }

    void setOwner(BounceJob owner) {
        this.owner = owner;
    }

    /** Creates the output file, so it exists even if the bounce does not run. */
    void prepareOutput() throws IOException {
        // Creates missing parent directories; a false result, as when they already exist, is not
        // checked.
        targetFile.getAbsoluteFile().getParentFile().mkdirs();
        // Leaves an existing file as it is; createNewFile only creates a missing one.
        targetFile.createNewFile();
    }

    File getOutputFile() {
        return targetFile;
    }

    boolean hasOutputFile() {
        // Always true: the constructor stores an absolute file, and a null file already fails
        // there.
        return targetFile != null;
    }

    File getTargetFile() {
        return targetFile;
    }

    void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    BounceStep createStep(BounceSpec spec) {
        // The spec is unused and the step's order is this task's pass. The owner must be set
        // first, since the step reads its project.
        return new BounceStep(owner, pass);
    }

    /** Joins a step whose tasks are all of this task's pass; any task starts an empty one. */
    boolean canJoin(List<BounceTask> tasks) {
        for (BounceTask task : tasks) {
            if (task.pass != pass) {
                return false;
            }
        }
        return true;
    }

    BounceTask createTarget(BounceSpec spec) {
        // Must run before render, or render is handed 0 seconds.
        seconds = spec.getSeconds();
        return this;
    }

    void render() throws IOException {
        // Needs setRenderer first; a null renderer throws a NullPointerException.
        renderer.render(targetFile, seconds);
    }

    boolean usesTrackBuffering() {
        return true;
    }

    void bufferSources() {
    }

    boolean isDone() {
        return done;
    }

    void finish(boolean successful, String message, Object result) {
        // Nothing stops a second call; it overwrites the earlier outcome.
        done = true;
        this.successful = successful;
        this.message = message;
        this.result = result;
    }

    /** Called once the whole bounce, conversions included, is over. */
    void complete() {
        // Separate from done: finish records this task's outcome, this marks the whole bounce
        // over.
        completed = true;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCompleted() {
        return completed;
    }
}
