/*
 * Expression node that tests whether a pointer-typed operand is null, printed as "operand ==
 * null". The constructor wraps the operand and creates a BoolType that serves as the result type.
 * declare() resolves that type in the scope. doAnalyze() analyzes it, then analyzes and coerces
 * the operand and rejects non-pointer types. emitValue() emits the operand before producing the
 * "eq" instruction from its result.
 */
package unnamed;

import java.io.IOException;

public class EqualityCheckNode extends UnaryWrapperExpr {
    private final BoolType state;

    @Override
    int getPrecedence() {
        return 3;
    }

    public EqualityCheckNode(Expression _inner) {
        super(new ExpressionWrapper(_inner));
        this.state = new BoolType();
    }

    BoolType state() {
        return this.state;
    }

    @Override
    void visit(CodeBuilder builder) {
    }

    @Override
    public UnaryWrapperExpr copyWrapper() {
        EqualityCheckNode copy = new EqualityCheckNode(this.inner.copy());
        // The new node builds its own BoolType, so passing the position here also reaches that
        // type through the setSourceInfo override.
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        this.state.resolve(scope);
    }

    @Override
    public void setSourceInfo(SourceInfo _sourceInfo) {
        super.setSourceInfo(_sourceInfo);
        // state is still null if this override runs from the superclass constructor, before this
        // constructor assigns it.
        if (this.state != null) {
            this.state.setSourceInfo(_sourceInfo);
        }
    }

    @Override
    protected void doAnalyze() throws AnalysisException, CompileException {
        // The operand must be analyzed before coerce() and getType(), which the pointer check
        // below depends on.
        this.state.analyze();
        this.inner.analyze();
        this.inner = this.inner.coerce();
        // Only pointers can be compared against null.
        if (!(this.inner.getType().stripOne() instanceof PointerNode)) {
            // The error names a pointer to void as the expected type, since any pointer is
            // acceptable.
            throw new TypeMismatchException(this.inner, new PointerNode(new VoidType()));
        }
    }

    @Override
    public void write(com.drarovan.base.io.SourceWriter output) throws IOException {
        this.inner.write(output);
        output.write(" == null");
    }

    @Override
    protected Operand emitValue(CodeBuilder emitter) throws IOException, BitcodeException, AnalysisException, CompileException {
        this.inner.emit(emitter);
        this.emitted = emitter.emitBinary("eq", this.inner.emitted, emitter.currentType(), this.debugInfo);
        return this.emitted;
    }

    @Override
    ResolvedType getType() {
        // The result type is this node's BoolType whatever the operand's type.
        return state();
    }

    @Override
    public Object clone() {
        // Every copy entry point goes through copyWrapper(), so each returns a new node with a
        // copied operand and the same source position.
        return copyWrapper();
    }

    @Override
    public Expression copy() {
        return copyWrapper();
    }

    @Override
    public BaseStatement copyAsStatement() {
        return copyWrapper();
    }

    @Override
    public AbstractNode copyAsNode() {
        return copyWrapper();
    }
}
