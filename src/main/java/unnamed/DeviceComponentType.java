package unnamed;

/** The type of a device component. */
public interface DeviceComponentType {
}
