package unnamed;

/** An object whose int parameters a property type reaches by id. */
public interface ParamHolder {
}
