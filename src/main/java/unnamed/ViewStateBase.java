package unnamed;

/** The base state of a view. */
public interface ViewStateBase {
}
