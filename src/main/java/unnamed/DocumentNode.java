package unnamed;

/** A node of a document with its name. */
public abstract class DocumentNode {
    private String documentName;

    protected void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    /**
     * Null until setDocumentName is called.
     */
    public String getDocumentName() {
        return documentName;
    }
}
