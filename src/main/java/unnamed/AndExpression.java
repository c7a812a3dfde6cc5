/*
 * Logical and of two truth values. The base takes the operator text, precedence 11 and the name
 * "and", and apply folds two constant values.
 */
package unnamed;

/** Logical and. */
final class AndExpression extends LogicalOp {
    AndExpression(Expression left, Expression right) {
        super(left, right, "&&", 11, "and");
    }

    @Override
    boolean apply(boolean left, boolean right) {
        return left && right;
    }

    @Override
    public Expression copy() {
        AndExpression copy = new AndExpression(left.copy(), right.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
