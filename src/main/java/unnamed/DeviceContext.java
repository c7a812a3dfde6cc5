package unnamed;

/** The context of an object on a device's panel: the device. */
public class DeviceContext extends ObjectContext {
}
