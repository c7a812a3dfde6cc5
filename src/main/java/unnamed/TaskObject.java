package unnamed;

/** A task object of the document. */
public interface TaskObject {
}
