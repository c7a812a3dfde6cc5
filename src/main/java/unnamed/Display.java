package unnamed;

/** The display a page is laid out for. */
public class Display {
    /**
     * Fixed at construction; the display has no other state.
     */
    private final DeviceInfo deviceInfo;

    public Display(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }
}
