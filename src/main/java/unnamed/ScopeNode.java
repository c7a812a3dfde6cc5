package unnamed;

/** A scope of debug information: a subprogram or a lexical block. */
abstract class ScopeNode extends MetadataNode {
    /**
     * Takes the metadata id that MetadataNode is built with.
     */
    ScopeNode(int id) {
        super(id);
    }
}
