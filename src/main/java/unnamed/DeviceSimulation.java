package unnamed;

/** The simulation of controller hardware in developer builds and test runs. */
public class DeviceSimulation {
    /**
     * One simulator per simulation, made with it and never replaced.
     */
    private final MidiSimulator midiSimulator = new MidiSimulator();

    public MidiSimulator getMidiSimulator() {
        return midiSimulator;
    }
}
