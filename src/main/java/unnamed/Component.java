package unnamed;

/** A component of the document model. */
public interface Component {
}
