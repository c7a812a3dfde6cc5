package unnamed;

/** The vendor and model of connected controller hardware. */
public class HardwareConnectionInfo {
    private final String vendor;
    private final String model;

    /**
     * HardwareConnectionFactory only builds one with a non-empty vendor and model.
     */
    HardwareConnectionInfo(String vendor, String model) {
        this.vendor = vendor;
        this.model = model;
    }

    public String getVendor() {
        return vendor;
    }

    public String getModel() {
        return model;
    }
}
