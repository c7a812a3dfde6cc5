package unnamed;

/** An element of audio routing. */
public interface RoutingElement {
}
