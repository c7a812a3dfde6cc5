package unnamed;

/** The defaults of a view. */
public interface ViewDefaults {
}
