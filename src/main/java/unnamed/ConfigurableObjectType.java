package unnamed;

/** The type of a configurable object. */
public interface ConfigurableObjectType {
}
