package unnamed;

/** Describes a hardware connection; there is none without a vendor and a model. */
public final class HardwareConnectionFactory {
    private HardwareConnectionFactory() {
    }

    /**
     * Returns null when vendor or model is null or empty, so callers must check.
     */
    public static HardwareConnectionInfo create(String vendor, String model) {
        if (vendor == null || vendor.isEmpty() || model == null || model.isEmpty()) {
            return null;
        }
        return new HardwareConnectionInfo(vendor, model);
    }
}
