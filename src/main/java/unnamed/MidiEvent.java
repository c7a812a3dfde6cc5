package unnamed;

/**
 * A MIDI event of the document: its kind and name; once initialised it is sealed. Events order by
 * kind, then as their kind orders them.
 */
public abstract class MidiEvent implements Comparable<MidiEvent> {
    public static final int NOTE = 0;
    public static final int CONTROL_CHANGE = 1;
    public static final int PITCH_BEND = 2;

    private boolean sealed;

    /** A hook for a kind whose initialisation has a last step. */
    protected void completeInitialization() {
    }

    /** Marks the event as complete: it is not changed after this. */
    public void seal() {
        // One-way: there is no way to unseal.
        sealed = true;
    }

    public boolean isSealed() {
        return sealed;
    }

    protected abstract int getKind();

    protected abstract String getDisplayName();

    /**
     * Called only when both events have the same kind, so an override may cast the other event to
     * its own class.
     */
    protected abstract int compareSameKind(MidiEvent other);

    @Override
    public int compareTo(MidiEvent other) {
        // Kinds order as their numbers: NOTE, then CONTROL_CHANGE, then PITCH_BEND.
        int byKind = Integer.compare(getKind(), other.getKind());
        return byKind != 0 ? byKind : compareSameKind(other);
    }

    @Override
    public String toString() {
        return getDisplayName();
    }
}
