package unnamed;

/** A container. */
public interface ContainerBase {
}
