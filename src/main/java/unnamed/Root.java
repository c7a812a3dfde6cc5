package unnamed;

/** The root of a document. */
public class Root extends AbstractRoot {
}
