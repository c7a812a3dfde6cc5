/*
 * Shared descriptor of device types, built once with the name "device" and id 0; the private
 * constructor leaves INSTANCE as the only instance.
 */
package unnamed;

/** The type of devices. */
public class DeviceType extends PresetBase implements ModelObjectType, DeviceComponentType, NodeType, ElementType, ValueObjectType {
    public static final DeviceType INSTANCE = new DeviceType();

    private DeviceType() {
        super("device", 0);
    }
}
