package unnamed;

/** An element of a syntax tree. */
public abstract class SyntaxElement extends NodeBase implements com.drarovan.ramona.core.CoreNode, CopyableElement, TreeElement,
        SourceElement, TypedElement, com.drarovan.ramona.core.CoreElement {
}
