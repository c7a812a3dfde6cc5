package unnamed;

/** A device that routes audio to a destination bus. */
public class RoutingDevice {
}
