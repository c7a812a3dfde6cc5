package unnamed;

/** The binding of a component to the host. */
public interface HostBinding {
}
