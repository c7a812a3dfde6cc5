/*
 * Pitch bend MIDI event identified only by port and channel: matches compares both,
 * compareSameKind orders by port then channel, and it never matches a note or a control and has no
 * note identity. Instances come from create, which fills them in through initialize and then seals
 * them.
 */
package unnamed;

public class PitchBendEvent extends ChannelMidiEvent
        implements MidiMessage {

    public static PitchBendEvent create(com.drarovan.ramona.core.CoreObject parent, RawMidiEvent raw, int port, int channel) {
        PitchBendEvent event = new PitchBendEvent();
        // Initialization happens before seal; the assertion after seal, checked only with
        // assertions on, confirms the sealed state.
        event.initialize(parent, raw, port, channel);
        event.seal();
        assert FloatCore.checkCodeGen(event.isSealed());
        return event;
    }

    protected PitchBendEvent() {
    }

    protected final void initialize(com.drarovan.ramona.core.CoreObject parent, RawMidiEvent raw, int port, int channel) {
        super.initializeEvent(parent, raw, port, channel);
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
    public boolean matchesNote(int port, int channel, int key) {
        return false;
    }

    @Override
    public boolean matches(int port, int channel) {
        return super.port == port && super.channel == channel;
    }

    @Override
    public boolean matchesControl(int port, int channel, int control) {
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

    @Override
    protected int compareSameKind(MidiEvent other) {
        // The cast requires other to be a PitchBendEvent; any other MidiEvent throws
        // ClassCastException.
        PitchBendEvent event = (PitchBendEvent) other;
        // Port decides first: port 1 channel 5 sorts before port 2 channel 0, and with equal
        // ports, channel 3 sorts before channel 5.
        int order = Integer.compare(super.port, event.port);
        if (order == 0)
            order = Integer.compare(super.channel, event.channel);
        return order;
    }

    @Override
    public NoteIdentity getNoteIdentity() {
        return null;
    }

}
