package unnamed;

/** Repaints a launcher-mapping component when the document's mappings change. */
class LauncherMappingDocumentListener implements DocumentListener {
    private final DocumentComponent owner;

    LauncherMappingDocumentListener(DocumentComponent owner) {
        this.owner = owner;
    }

    @Override
    public void documentChanged() {
        // The whole component repaints, since no detail of the change arrives.
        owner.repaint();
    }
}
