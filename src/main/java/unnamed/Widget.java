package unnamed;

/** A widget of the document model. */
public interface Widget {
}
