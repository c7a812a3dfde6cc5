package unnamed;

/** An object with a configuration. */
public interface ConfigurableObject {
}
