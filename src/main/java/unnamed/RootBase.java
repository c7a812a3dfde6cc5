package unnamed;

/** The base of a document root. */
public interface RootBase {
}
