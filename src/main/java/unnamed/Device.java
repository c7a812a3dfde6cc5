package unnamed;

/** A device of a device chain. */
public class Device extends AbstractDeviceBase implements com.drarovan.ramona.core.Device {
}
