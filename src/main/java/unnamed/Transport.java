package unnamed;

/** The project's transport: its tempo, and the pre-roll and post-roll switches. */
public class Transport {
    private final Tempo tempo = new Tempo();
    /**
     * Both switches start off.
     */
    private boolean preRoll;
    private boolean postRoll;

    public Tempo getTempo() {
        return tempo;
    }

    public boolean isPreRollEnabled() {
        return preRoll;
    }

    public void enablePreRoll() {
        preRoll = true;
    }

    public void disablePreRoll() {
        preRoll = false;
    }

    public boolean isPostRollEnabled() {
        return postRoll;
    }

    /** Switches post-roll; notify tells listeners of the transport, which this one has none of. */
    public void setPostRollEnabled(boolean enabled, boolean notify) {
        // Only the flag changes, whatever notify is.
        postRoll = enabled;
    }
}
