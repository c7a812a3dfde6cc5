package unnamed;

/** The type of a core model object. */
public interface CoreModelType {
}
