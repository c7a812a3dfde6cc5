/*
 * Type node whose signal kind is always AUDIO, wrapping a resolved type. When no type is given,
 * declare picks a sample type sized by the channel count from the settings. validate analyzes and
 * simplifies that type, and simplification returns the node itself.
 */
package unnamed;

abstract class AbstractValueNode extends TypeNode {
    /**
     * Null means the default; declare fills it in.
     */
    private ResolvedType expr;

    AbstractValueNode(ResolvedType e) {
        this.expr = e;
    }

    @Override
    public SignalKind getType() {
        return SignalKind.AUDIO;
    }

    public ResolvedType getExpr() {
        return this.expr;
    }

    public void setExpr(ResolvedType v) {
        this.expr = v;
    }

    @Override
    public boolean isConstant() {
        return this.expr instanceof ConstantType;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        if (this.expr == null) {
            int chans = this.getScope().getSettings().getChannelCount();
            assert FloatCore.checkCodeGen(chans >= 1);
            // One channel gives a plain sample type; with 2 channels it becomes an array of 2
            // samples.
            if (chans == 1) {
                this.expr = new SampleType();
            } else {
                this.expr = new ArrayType(new SampleType(), new IntConstant((long)chans));
            }
        }
        this.expr.declare(this.getScope());
    }

    @Override
    protected void validate() throws AnalysisException, CompileException {
        this.expr.analyze();
        this.expr = this.expr.simplifyType();
    }

    /**
     * Requires the wrapped type to be resolved already by validate.
     */
    public AbstractValueNode reduceSelf() throws AnalysisException, CompileException {
        assert FloatCore.checkCodeGen(this.expr.isResolved());
        return this;
    }

    @Override
    public ResolvedType simplifyType() throws AnalysisException, CompileException {
        return this.reduceSelf();
    }

    @Override
    public AbstractNode simplifyNode() throws AnalysisException, CompileException {
        return this.reduceSelf();
    }
}
