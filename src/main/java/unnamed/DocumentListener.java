package unnamed;

/** Hears that a document changed. */
public interface DocumentListener {
    /**
     * Carries no detail of the change, so a listener must read the document again.
     */
    void documentChanged();
}
