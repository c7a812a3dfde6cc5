package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for hardware detection, which this program has no device for: the connected controllers, kept in memory. */
public class HardwareConnections {
    private final List<HardwareConnection> connections = new ArrayList<>();

    /**
     * Returns the first match in insertion order, or null when none matches.
     */
    public HardwareConnection find(String vendor, String model) {
        for (HardwareConnection connection : connections) {
            if (connection.getInfo().getVendor().equals(vendor) && connection.getInfo().getModel().equals(model)) {
                return connection;
            }
        }
        return null;
    }

    /**
     * Duplicates are allowed; the same vendor and model can be added twice.
     */
    public void add(HardwareConnectionInfo info) {
        connections.add(new HardwareConnection(this, info));
    }

    public List<HardwareConnection> getConnections() {
        return connections;
    }
}
