/*
 * Saves a stem track's muted, soloed and buffering flags and writes them back on restore.
 */
package unnamed;

/** A stem track's state taken before a bounce, put back after it. */
public final class TrackStateSnapshot {
    private final StemTrack track;
    private final boolean muted;
    private final boolean soloed;
    private final boolean buffering;

    /**
     * The flags are read at capture time, so later changes to the track do not alter the snapshot.
     */
    private TrackStateSnapshot(StemTrack track) {
        this.track = track;
        muted = track.muted;
        soloed = track.soloed;
        buffering = track.buffering;
    }

    public static TrackStateSnapshot capture(StemTrack track) {
        return new TrackStateSnapshot(track);
    }

    /**
     * Overwrites the track's current flags, undoing any change made since capture; restore can be
     * called more than once.
     */
    public void restore() {
        track.muted = muted;
        track.soloed = soloed;
        track.buffering = buffering;
    }
}
