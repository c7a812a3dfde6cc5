/*
 * Adds no members to DeviceChainElement; implementing it only tags a type.
 */
package unnamed;

public interface DeviceChainMarker extends DeviceChainElement {
}
