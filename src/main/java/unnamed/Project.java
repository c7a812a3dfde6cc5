package unnamed;

import com.drarovan.ramona.core.Engine;
import com.drarovan.ramona.core.EngineObject;
import java.awt.GraphicsEnvironment;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JOptionPane;

/**
 * Stand-in for the document host's open project, which is not part of this tree: what the bounce
 * job reads of it (engine, transport, tracks, stems, files, tags), its active bounce, and the
 * user's answers (asked in a dialog where there is a display; declined without one).
 */
public class Project implements EngineObject {
    private final String title;
    private final Engine engine = new Engine();
    private final Transport transport = new Transport();
    private final TrackBank trackBank = new TrackBank();
    private final StemManager stemManager = new StemManager();
    private final FileManager fileManager = new FileManager();
    private final Map<String, String> info = new HashMap<>();
    private final RenderingContext context = RenderingContext.create();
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

    public RenderingContext getContext() {
        return context;
    }

    public void confirmIssues(String issues, Runnable proceed, Runnable decline) {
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

    /** Starts a bounce step on the engine, which renders it offline. */
    public void startStep(BounceStep step) {
        step.run();
    }

    public void setInfo(String key, String value) {
        info.put(key, value);
    }

    public String getTitle() { return title; }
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

    public void showError(String message) {
        lastError = message;
    }

    public String getLastError() {
        return lastError;
    }

    /** Goes back to the saved state of the project. */
    public void revert() {
        reverts++;
    }

    public int getRevertCount() {
        return reverts;
    }
}
