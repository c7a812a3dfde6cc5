package unnamed;

/** An object of state. */
public interface StateObject {
}
