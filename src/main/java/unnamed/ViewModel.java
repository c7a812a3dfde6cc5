package unnamed;

/** The model of a view. */
public interface ViewModel {
}
