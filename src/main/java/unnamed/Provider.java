package unnamed;

/** Something that provides a service. */
public interface Provider {
}
