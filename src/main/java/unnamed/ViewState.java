package unnamed;

/** The state of a view. */
public interface ViewState {
}
