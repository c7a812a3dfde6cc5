package unnamed;

/** A MIDI message of the document. */
public interface MidiMessage {
}
