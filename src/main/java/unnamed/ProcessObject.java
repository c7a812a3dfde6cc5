package unnamed;

/** A process object of the document. */
public interface ProcessObject {
}
