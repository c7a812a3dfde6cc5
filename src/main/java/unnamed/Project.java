package unnamed;

import com.drarovan.ramona.core.Engine;
import com.drarovan.ramona.core.EngineObject;
import java.awt.GraphicsEnvironment;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import javax.swing.JOptionPane;

/**
 * Stand-in for the document host's open project, which is not part of this tree: what the bounce
 * job reads of it (engine, transport, tracks, stems, files, tags), its active bounce, and the
 * user's answers (asked in a dialog where there is a display; declined without one). It is also
 * the context its bounce's conversions and progress work in: its engine and its error display.
 */
public class Project implements EngineObject {
    private final String title;
    private final Engine engine = new Engine();
    private final Transport transport = new Transport();
    private final TrackBank trackBank = new TrackBank();
    private final StemManager stemManager = new StemManager();
    private final FileManager fileManager = new FileManager();
    private final Map<String, String> info = new HashMap<>();
    /**
     * The head is the step now rendering or about to. A step leaves the queue only after it has
     * run, so a size of 1 on add means no render is scheduled.
     */
    private final Queue<BounceStep> steps = new ArrayDeque<>();
    private String openingError;
    private BounceJob activeBounce;
    private boolean open = true;
    private String lastError;
    private int reverts;

    public Project(String title) {
        this.title = title;
    }

    public Engine getEngine() {
        return engine;
    }

    /**
     * Renderable exactly while the project is open; close ends both.
     */
    public boolean isRenderable() {
        return open;
    }

    /** Why the project could not be opened fully, or null. */
    public String getOpeningError() {
        return openingError;
    }

    public void setOpeningError(String openingError) {
        this.openingError = openingError;
    }

    public FileManager getFileManager() {
        return fileManager;
    }

    public TrackBank getTrackBank() {
        return trackBank;
    }

    public StemManager getStemManager() {
        return stemManager;
    }

    public Transport getTransport() {
        return transport;
    }

    /**
     * The project is its own context for conversions and progress.
     */
    public Project getContext() {
        return this;
    }

    public void confirmIssues(String issues, Runnable proceed, Runnable decline) {
        // Headless, no dialog can be shown, so the issues count as declined. Closing the dialog or
        // answering no also declines.
        boolean accepted = !GraphicsEnvironment.isHeadless() && JOptionPane.showConfirmDialog(null,
                issues + "\nBounce anyway?", title, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
        (accepted ? proceed : decline).run();
    }

    public BounceJob getActiveBounce() {
        return activeBounce;
    }

    public void setActiveBounce(BounceJob activeBounce) {
        this.activeBounce = activeBounce;
    }

    public boolean isSimulated() {
        return false;
    }

    /**
     * Starts a bounce step on the engine, which renders it offline after the steps started before
     * it. As a real engine renders over time while its thread goes on with its queue, a step renders
     * only once the engine thread has handled the end of the step before.
     */
    public void startStep(BounceStep step) {
        // Only a step added to an empty queue schedules a render. Later steps are picked up by
        // renderStep as the one before finishes, so steps run one at a time, in the order started.
        steps.add(step);
        if (steps.size() == 1) {
            engine.asyncExec(this::renderStep);
        }
    }

    /**
     * Runs on the engine thread. The step stays at the head while it runs, so a step started from
     * inside it queues behind it instead of scheduling a second render.
     */
    private void renderStep() {
        steps.peek().run();
        steps.remove();
        if (!steps.isEmpty()) {
            engine.asyncExec(this::renderStep);
        }
    }

    public void setInfo(String key, String value) {
        info.put(key, value);
    }

    public String getTitle() { return title; }
    /**
     * Values come from setInfo under these keys; a key never set gives null.
     */
    public String getArtist() { return info.get("artist"); }
    public String getAlbum() { return info.get("album"); }
    public String getGenre() { return info.get("genre"); }
    public String getYear() { return info.get("year"); }
    public String getComment() { return info.get("comment"); }
    public String getComposer() { return info.get("composer"); }
    public String getCopyright() { return info.get("copyright"); }
    public String getKey() { return info.get("key"); }
    public String getTimeSignature() { return info.get("time_signature"); }

    public boolean isOpen() {
        return open;
    }

    public boolean isClosed() {
        return !open;
    }

    public void close() {
        open = false;
    }

    /** Shows an error to the user; an empty message shows nothing. */
    public void showError(String message) {
        // The message must not be null. An empty one leaves the last error as it was.
        if (!message.isEmpty()) {
            lastError = message;
        }
    }

    public String getLastError() {
        return lastError;
    }

    /** Goes back to the saved state of the project. */
    public void revert() {
        // Each call adds one to the count getRevertCount reports.
        reverts++;
    }

    public int getRevertCount() {
        return reverts;
    }
}
