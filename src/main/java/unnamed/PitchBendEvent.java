package unnamed;

public class PitchBendEvent extends ChannelMidiEvent
        implements MidiMessage {

    static final boolean assertionsDisabled = !PitchBendEvent.class.desiredAssertionStatus();

    /**
     * The event is sealed before it is returned, and the assertion checks that the seal took
     * effect.
     */
    public static PitchBendEvent create(com.drarovan.ramona.core.CoreObject parent, RawMidiEvent raw_midi_note_event_t, int i, int j) {
        PitchBendEvent pitch_bend_event_t = new PitchBendEvent();
        pitch_bend_event_t.initialize(parent, raw_midi_note_event_t, i, j);
        pitch_bend_event_t.seal();
        if (!assertionsDisabled) if (!FloatCore.checkCodeGen(pitch_bend_event_t.isSealed())) throw new AssertionError();
        return pitch_bend_event_t;
    }

    protected PitchBendEvent() {
    }

    protected final void initialize(com.drarovan.ramona.core.CoreObject parent, RawMidiEvent raw_midi_note_event_t, int i, int j) {
        super.initializeEvent(parent, raw_midi_note_event_t, i, j);
        completeInitialization();
    }

    @Override
    public boolean isNoteEvent() {
        return false;
    }

    @Override
    public boolean isContinuous() {
        return true;
    }

    @Override
    public boolean matchesNote(int i, int j, int k) {
        return false;
    }

    /**
     * Only port and channel are compared; the value of the bend plays no part in matching.
     */
    @Override
    public boolean matches(int i, int j) {
        return super.port == i && super.channel == j;
    }

    @Override
    public boolean matchesControl(int i, int j, int k) {
        return false;
    }

    @Override
    protected java.lang.String getDisplayName() {
        return "Pitch Bend";
    }

    @Override
    protected int getKind() {
        return MidiEvent.PITCH_BEND;
    }

    /**
     * Orders events by port and then by channel. For example, port 1 channel 5 sorts before port 2
     * channel 0. Events on the same port and channel compare as equal.
     */
    @Override
    protected int compareSameKind(MidiEvent other) {
        PitchBendEvent con_event_t = (PitchBendEvent) other;
        int i = Integer.compare(super.port, con_event_t.port);
        if (i == 0)
            i = Integer.compare(super.channel, con_event_t.channel);
        return i;
    }

    @Override
    public NoteIdentity getNoteIdentity() {
        // Pitch bend has no note, so this returns null; callers must handle the null.
        return null;
    }

}
