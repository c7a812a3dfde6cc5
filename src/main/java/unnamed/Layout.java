package unnamed;

/** A layout of a view. */
public class Layout extends AbstractLayoutBase {
}
