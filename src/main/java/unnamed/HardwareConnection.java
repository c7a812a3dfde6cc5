package unnamed;

/** Connected controller hardware, until it is removed from its connections. */
public class HardwareConnection {
    private final HardwareConnections owner;
    private final HardwareConnectionInfo info;

    HardwareConnection(HardwareConnections owner, HardwareConnectionInfo info) {
        this.owner = owner;
        this.info = info;
    }

    public HardwareConnectionInfo getInfo() {
        return info;
    }

    /**
     * Removes this exact object; the connection stays unusable to the owner afterwards.
     */
    public void remove() {
        owner.getConnections().remove(this);
    }
}
