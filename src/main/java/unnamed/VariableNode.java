package unnamed;

/** A declaration of a place holding a value of a type: a member or a parameter. */
abstract class VariableNode extends Declaration {
    ResolvedType type;
    private final String name;
    Operand storage;

    VariableNode(ResolvedType type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public ResolvedType getType() {
        return type;
    }

    @Override
    public ResolvedType getDeclaredType() {
        return type;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        declareUnbound(scope, type);
    }

    @Override
    protected void validate() throws AnalysisException, CompileException {
        type.analyze();
        // From here on the field holds the reduced type, so getType and storage see it.
        type = type.reduce();
    }

    /** The pointer to the place; a place not emitted yet is external to the emitted code. */
    Operand storage(CodeBuilder builder) throws java.io.IOException, BitcodeException, AnalysisException, CompileException {
        // Built once and cached; every later call returns the same operand.
        if (storage == null) {
            // For a member x whose type is the union of a body named P, this declares "@x =
            // external global %process.P".
            storage = builder.external("@" + name, new PointerNode(type), "@" + name + " = external global " + type.typeName());
        }
        return storage;
    }

    @Override
    void visit(CodeBuilder builder) {
    }
}
