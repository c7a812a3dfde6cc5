package unnamed;

/** Gives the host binding of a component. */
public interface HostBindingProvider {
    HostBinding getHostBinding();
}
