package unnamed;

/**
 * A type that points at values of another type: a pointer, a reference or a reference held by
 * reference. In the IR each is a pointer to the target's type.
 */
abstract class PointerLikeType extends ResolvedType {
    ResolvedType target;

    PointerLikeType(ResolvedType target) {
        this.target = target;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        // The target's type is declared as well.
        declareUnbound(scope, target);
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        // The target is analysed and then replaced by its reduced form, so later identity checks
        // and type names see the reduced target.
        target.analyze();
        target = target.reduce();
    }

    @Override
    ResolvedType unwrap() {
        return target;
    }

    /** The same kind of type over an identical target. */
    @Override
    boolean isIdentical(ResolvedType type) {
        // A pointer and a reference to the same type are not identical, because their classes
        // differ.
        return type != null && type.getClass() == getClass() && target.isIdentical(((PointerLikeType) type).target);
    }

    @Override
    boolean isFixedSize() {
        return true;
    }

    /**
     * Every kind is 64 bits and 8 bytes, whatever the target is.
     */
    @Override
    public int bitWidth() {
        return 64;
    }

    @Override
    protected int byteSize() {
        return 8;
    }

    @Override
    public String typeName() {
        return target.typeName() + "*";
    }
}
