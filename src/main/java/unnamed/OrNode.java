/*
 * Boolean or node. apply combines two operands that have already been evaluated, and copy
 * deep-copies both sides and keeps the source position.
 */
package unnamed;

/** Logical or. */
final class OrNode extends LogicalOp {
    OrNode(Expression left, Expression right) {
        super(left, right, "||", 12, "or");
    }

    @Override
    boolean apply(boolean left, boolean right) {
        return left || right;
    }

    @Override
    public Expression copy() {
        OrNode copy = new OrNode(left.copy(), right.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
