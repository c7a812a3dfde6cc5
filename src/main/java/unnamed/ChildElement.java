package unnamed;

/** An element of a container's children. */
public interface ChildElement {
}
