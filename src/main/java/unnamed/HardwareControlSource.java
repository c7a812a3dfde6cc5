package unnamed;

/** Where the values of hardware controls come from. */
public interface HardwareControlSource {
}
