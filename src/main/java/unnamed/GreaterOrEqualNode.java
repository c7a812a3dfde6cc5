/*
 * The >= comparison: hands the shared comparison node its symbol, precedence 9 and the signed,
 * unsigned and ordered float compare predicates, and folds bool, integer and floating constants.
 */
package unnamed;

/** The comparison >=. */
final class GreaterOrEqualNode extends ComparisonNode {
    GreaterOrEqualNode(Expression left, Expression right) {
        super(left, right, ">=", 9, "sge", "uge", "oge");
    }

    @Override
    public boolean lessOrEqual(boolean left, boolean right) {
        // With false below true, left >= right fails only when left is false and right is true.
        return left || !right;
    }

    @Override
    public boolean lessOrEqual(long left, long right) {
        return left >= right;
    }

    @Override
    public boolean lessOrEqual(double left, double right) {
        return left >= right;
    }

    @Override
    public Expression copy() {
        GreaterOrEqualNode copy = new GreaterOrEqualNode(left.copy(), right.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
