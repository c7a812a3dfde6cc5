package unnamed;

/** Read access to a boolean value. */
public interface BooleanValueView {
}
