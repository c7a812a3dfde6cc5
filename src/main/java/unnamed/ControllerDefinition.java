package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A hardware controller the program supports: its id, vendor, model, shown name, author and
 * version, the MIDI ports of its first instance, and its mappings.
 */
public class ControllerDefinition {
    private final String id;
    private final String vendor;
    private final String model;
    private final String name;
    private final String author;
    private final String version;
    private final String[] inputPorts;
    private final String[] outputPorts;
    private final List<String> mappings;

    public ControllerDefinition(String id, String vendor, String model, String name, String author, String version,
            String[] inputPorts, String[] outputPorts, List<String> mappings) {
        this.id = id;
        this.vendor = vendor;
        this.model = model;
        this.name = name;
        // A null author or version becomes an empty string, so those getters never return null.
        this.author = author == null ? "" : author;
        this.version = version == null ? "" : version;
        this.inputPorts = inputPorts;
        this.outputPorts = outputPorts;
        // The mappings are copied into a new list. The port arrays are kept as given.
        this.mappings = new ArrayList<>(mappings);
    }

    public String getId() { return id; }
    public String getVendor() { return vendor; }
    public String getModel() { return model; }
    public String getName() { return name; }
    public String getAuthor() { return author; }
    public String getVersion() { return version; }
    public List<String> getMappings() { return mappings; }

    /** The input ports of the n-th instance: the first's names, with " n" added from the second on. */
    public String[] getInputPortNames(int n) {
        return instancePorts(inputPorts, n);
    }

    public String[] getOutputPortNames(int n) {
        return instancePorts(outputPorts, n);
    }

    private static String[] instancePorts(String[] ports, int n) {
        // Any n other than 1, including 0 or a negative n, gets the suffix.
        return Arrays.stream(ports).map(port -> n == 1 ? port : port + " " + n).toArray(String[]::new);
    }
}
