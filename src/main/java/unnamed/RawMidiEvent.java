package unnamed;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.ShortMessage;

/** A raw MIDI channel message, as the JDK's short message holds it; no device is opened. */
public class RawMidiEvent extends ShortMessage {
    public RawMidiEvent(int command, int channel, int data1, int data2) throws InvalidMidiDataException {
        // The JDK's short message checks the values and throws InvalidMidiDataException when the
        // command, channel (0 to 15) or data bytes are out of range.
        super(command, channel, data1, data2);
    }
}
