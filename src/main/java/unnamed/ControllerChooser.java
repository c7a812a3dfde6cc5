package unnamed;

/** A chooser of hardware controllers. */
public interface ControllerChooser {
}
