/*
 * Adds no members to RoutingElement; implementing it only tags a type.
 */
package unnamed;

public interface RoutingMarker extends RoutingElement {
}
