package unnamed;

/** The base of a state object. */
public interface StateObjectBase {
}
