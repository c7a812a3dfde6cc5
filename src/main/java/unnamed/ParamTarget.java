package unnamed;

/** An object whose double parameters a property type reaches by id. */
public interface ParamTarget {
}
