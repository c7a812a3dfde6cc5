package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for MIDI ports of simulated hardware, kept in memory: no MIDI device is opened. */
public class SimulatedPorts {
    private final List<String> inputs = new ArrayList<>();
    private final List<String> outputs = new ArrayList<>();

    /** Adds the ports; a port that is already there is an IOException, and nothing is added. */
    public void addPorts(String[] in, String[] out) throws IOException {
        // Every name is checked before any is added, so a failure leaves both lists unchanged.
        for (String port : in) {
            if (inputs.contains(port)) {
                throw new IOException("MIDI input port already exists: " + port);
            }
        }
        for (String port : out) {
            if (outputs.contains(port)) {
                throw new IOException("MIDI output port already exists: " + port);
            }
        }
        inputs.addAll(List.of(in));
        outputs.addAll(List.of(out));
    }

    /** Removes the ports; a port that is not there is an IOException, and nothing is removed. */
    public void removePorts(String[] in, String[] out) throws IOException {
        // containsAll ignores how often a name repeats. removeAll then drops every copy of each
        // name.
        if (!inputs.containsAll(List.of(in)) || !outputs.containsAll(List.of(out))) {
            throw new IOException("No such MIDI port");
        }
        inputs.removeAll(List.of(in));
        outputs.removeAll(List.of(out));
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getInputs() {
        return inputs;
    }

    public List<String> getOutputs() {
        return outputs;
    }
}
