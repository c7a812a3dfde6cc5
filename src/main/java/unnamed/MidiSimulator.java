package unnamed;

/** Simulates MIDI hardware through its ports. */
public class MidiSimulator {
    /**
     * One set of ports per simulator; the same instance every time.
     */
    private final SimulatedPorts ports = new SimulatedPorts();

    public SimulatedPorts getPorts() {
        return ports;
    }
}
