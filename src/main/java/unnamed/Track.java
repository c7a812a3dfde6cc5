/*
 * Holds a project track's fixed name and colour, together with its changeable list of devices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.master.device.Device;

/** A track of the project: its name, colour and devices. */
public class Track {
    private final String name;
    private final ColorValue color;
    /**
     * Starts empty; getDevices returns this same list, so callers add and remove devices through
     * it.
     */
    private final List<Device> devices = new ArrayList<>();

    public Track(String name, ColorValue color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public ColorValue getColor() {
        return color;
    }

    public List<Device> getDevices() {
        return devices;
    }
}
