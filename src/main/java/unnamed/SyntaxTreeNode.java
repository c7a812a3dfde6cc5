package unnamed;

/** A node of a syntax tree: its kind, and snapshots of it as each kind of element it is. */
public interface SyntaxTreeNode {
    /**
     * For each element view of the node there is one method for its kind and one for a snapshot of
     * the node as that view.
     */
    CoreNodeKind coreNodeKind();
    com.drarovan.ramona.core.CoreNode coreNodeSnapshot();
    SyntaxElementKind syntaxElementKind();
    SyntaxElement syntaxElementSnapshot();
    CopyableElementKind copyableElementKind();
    CopyableElement copyableElementSnapshot();
    TreeElementKind treeElementKind();
    TreeElement treeElementSnapshot();
    SourceElementKind sourceElementKind();
    SourceElement sourceElementSnapshot();
    TypedElementKind typedElementKind();
    TypedElement typedElementSnapshot();
    NodeBaseKind nodeBaseKind();
    NodeBase nodeBaseSnapshot();
    com.drarovan.ramona.core.CoreElement coreElementSnapshot();
    CoreElementKind coreElementKind();
    /**
     * Declared here, so any implementing class must make clone public.
     */
    Object clone();
}
