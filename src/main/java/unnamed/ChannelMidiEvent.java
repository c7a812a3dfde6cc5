/*
 * Base of MIDI events tied to a port and channel: subclasses call initializeEvent to record the
 * owning object, raw message, port and channel, and answer the abstract queries that match an
 * event against a port, channel and key or control.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

/** A MIDI event on a port and channel, from a raw message, belonging to a document object. */
public abstract class ChannelMidiEvent extends MidiEvent {
    protected int port;
    protected int channel;
    private RawMidiEvent raw;
    private CoreObject parent;

    /**
     * Until this is called, getRaw and getParent return null.
     */
    protected void initializeEvent(CoreObject parent, RawMidiEvent raw, int port, int channel) {
        this.parent = parent;
        this.raw = raw;
        this.port = port;
        this.channel = channel;
    }

    public RawMidiEvent getRaw() {
        return raw;
    }

    public CoreObject getParent() {
        return parent;
    }

    public abstract boolean isNoteEvent();

    public abstract boolean isContinuous();

    public abstract boolean matchesNote(int port, int channel, int key);

    public abstract boolean matches(int port, int channel);

    public abstract boolean matchesControl(int port, int channel, int control);

    public abstract NoteIdentity getNoteIdentity();
}
