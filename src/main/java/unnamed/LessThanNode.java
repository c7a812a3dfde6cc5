/*
 * Defines the strict less-than comparison: it hands its symbol and its signed, unsigned and
 * ordered-float predicate names to the comparison base, and evaluates constant operands of each
 * kind.
 */
package unnamed;

/** The comparison <. */
final class LessThanNode extends ComparisonNode {
    LessThanNode(Expression left, Expression right) {
        super(left, right, "<", 9, "slt", "ult", "olt");
    }

    @Override
    public boolean lessOrEqual(boolean left, boolean right) {
        // For booleans false ranks below true, so the result is true only for false < true.
        return !left && right;
    }

    @Override
    public boolean lessOrEqual(long left, long right) {
        return left < right;
    }

    @Override
    public boolean lessOrEqual(double left, double right) {
        // Any comparison with NaN yields false.
        return left < right;
    }

    @Override
    public Expression copy() {
        // Copies both operands deeply and keeps this node's source position on the copy.
        LessThanNode copy = new LessThanNode(left.copy(), right.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
