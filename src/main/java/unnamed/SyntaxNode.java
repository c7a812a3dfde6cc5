package unnamed;

/** A node of a syntax tree. */
public class SyntaxNode extends AbstractSyntaxNode {
}
