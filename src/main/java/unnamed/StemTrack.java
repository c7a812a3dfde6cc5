package unnamed;

/** A track rendered as a stem: its mute and solo state, and whether it buffers its sources. */
public class StemTrack {
    boolean muted;
    boolean soloed;
    boolean buffering;

    /**
     * No method here turns buffering off again.
     */
    public void startBuffering() {
        buffering = true;
    }

    public boolean isBuffering() {
        return buffering;
    }
}
