package unnamed;

/** An element with a source. */
public interface SourceElement {
}
