package unnamed;

/** A constant value expression. */
abstract class ConstantExpr extends ValueExpr {
    /**
     * Every constant expression counts as an lvalue unless a subclass overrides this.
     */
    @Override
    boolean isLvalue() {
        return true;
    }
}
