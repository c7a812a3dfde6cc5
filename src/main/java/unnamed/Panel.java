package unnamed;

/** A panel of a module. */
public interface Panel {
}
