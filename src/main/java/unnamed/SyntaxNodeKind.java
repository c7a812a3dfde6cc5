package unnamed;

/** The kind of a syntax node. */
public enum SyntaxNodeKind implements CoreNodeKind, SyntaxElementKind, CopyableElementKind, TreeElementKind, SourceElementKind,
        TypedElementKind, NodeBaseKind, CoreElementKind {
    /**
     * The only constant, so this kind has exactly one value.
     */
    DEFAULT
}
