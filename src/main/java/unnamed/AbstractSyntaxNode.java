/*
 * Gives a node one shared implementation of the many kind and snapshot accessors its interfaces
 * require. Every kind accessor returns defaultType(), which yields SyntaxNodeKind.DEFAULT. Every
 * snapshot accessor, and clone(), returns toSnapshot(). A subclass can override defaultType() or
 * toSnapshot() to change that whole group at once.
 */
package unnamed;

public abstract class AbstractSyntaxNode extends SyntaxElement implements SyntaxTreeNode {

    protected AbstractSyntaxNode() {
    }

    /**
     * Being final, this no-op cannot be given checks in a subclass.
     */
    protected final void validate() {
        // Intentionally empty.
    }

    public SyntaxNode toSnapshot() {
        // The cast requires the concrete node to also be a SyntaxNode; otherwise it throws
        // ClassCastException at run time.
        return new com.drarovan.ramona.core.ObjectCopier().copy((SyntaxNode) this);
    }

    public SyntaxNodeKind defaultType() {
        return SyntaxNodeKind.DEFAULT;
    }

    @Override
    public CoreNodeKind coreNodeKind() {
        return defaultType();
    }

    @Override
    public com.drarovan.ramona.core.CoreNode coreNodeSnapshot() {
        return toSnapshot();
    }

    @Override
    public SyntaxElementKind syntaxElementKind() {
        return defaultType();
    }

    @Override
    public SyntaxElement syntaxElementSnapshot() {
        return toSnapshot();
    }

    @Override
    public CopyableElementKind copyableElementKind() {
        return defaultType();
    }

    @Override
    public CopyableElement copyableElementSnapshot() {
        return toSnapshot();
    }

    @Override
    public TreeElementKind treeElementKind() {
        return defaultType();
    }

    @Override
    public TreeElement treeElementSnapshot() {
        return toSnapshot();
    }

    @Override
    public SourceElementKind sourceElementKind() {
        return defaultType();
    }

    @Override
    public SourceElement sourceElementSnapshot() {
        return toSnapshot();
    }

    @Override
    public TypedElementKind typedElementKind() {
        return defaultType();
    }

    @Override
    public TypedElement typedElementSnapshot() {
        return toSnapshot();
    }

    @Override
    public NodeBaseKind nodeBaseKind() {
        return defaultType();
    }

    @Override
    public NodeBase nodeBaseSnapshot() {
        return toSnapshot();
    }

    @Override
    public com.drarovan.ramona.core.CoreElement coreElementSnapshot() {
        return toSnapshot();
    }

    @Override
    public CoreElementKind coreElementKind() {
        return defaultType();
    }

    /**
     * Returning a snapshot means this clone neither relies on Cloneable nor throws
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        return toSnapshot();
    }
}
