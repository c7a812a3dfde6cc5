package unnamed;

/** A number constant of a type: untyped (as a literal is until it meets a type) or of a number type. */
abstract class NumberConstant extends ValueExpr {
    final ResolvedType type;

    NumberConstant(ResolvedType type) {
        this.type = type;
    }

    @Override
    ResolvedType getType() {
        return type;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        // After the base declaration, the constant's type is declared too, even while it is still
        // untyped.
        super.declare(scope);
        declareUnbound(scope, type);
    }

    @Override
    boolean isLvalue() {
        return true;
    }
}
