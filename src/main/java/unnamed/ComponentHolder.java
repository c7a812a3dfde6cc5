package unnamed;

/** What holds a component. */
public interface ComponentHolder {
}
