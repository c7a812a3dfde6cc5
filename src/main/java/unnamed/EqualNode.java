/*
 * Equality comparison: it hands ComparisonNode the operator text and predicate names, and every
 * lessOrEqual overload tests plain equality.
 */
package unnamed;

/** The comparison ==. */
final class EqualNode extends ComparisonNode {
    EqualNode(Expression left, Expression right) {
        super(left, right, "==", 10, "eq", "eq", "oeq");
    }

    @Override
    public boolean lessOrEqual(boolean left, boolean right) {
        return left == right;
    }

    @Override
    public boolean lessOrEqual(long left, long right) {
        return left == right;
    }

    @Override
    public boolean lessOrEqual(double left, double right) {
        // For doubles, NaN never equals NaN, while 0.0 equals -0.0.
        return left == right;
    }

    @Override
    public Expression copy() {
        // Both operands are deep-copied and the source info is kept, so reports on the copy point
        // where the original was written.
        EqualNode copy = new EqualNode(left.copy(), right.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
