package unnamed;

/** A control of the user interface. */
public interface Control {
}
