/*
 * Wraps one expression without changing it: type, scope, resolution state, side effects, printed
 * form and member lookup all come from the inner expression. It adds only two things. One is a
 * cached emission, so the inner value is emitted once however often the wrapper is emitted. The
 * other is a simplify step that drops the wrapper once the inner node becomes a literal or
 * constant.
 */
package unnamed;

import java.io.IOException;

import com.drarovan.base.io.SourceWriter;

public class Coercion
        extends UnaryWrapperExpr
{
    public Coercion(final Expression inner) {
        super(inner);
        // The location is taken from the inner expression so that errors point at the wrapped
        // code.
        setLocation(inner.getLocation());
    }

    @Override
    int getPrecedence() {
        return inner.getPrecedence();
    }

    /** {@inheritDoc} */
    @Override
    public void declare(final Scope scope)
            throws DuplicateTypeException, DuplicateDeclarationException
    {
        // Unlike other nodes, it does not call super.declare. It only resolves an inner expression
        // that is not yet resolved, so a shared inner node that is already resolved is left as it
        // is.
        if (!inner.isResolved()) {
            inner.resolve(scope);
        }
    }

    @Override
    boolean hasSideEffects() {
        return inner.hasSideEffects();
    }

    /**
     * Scope, resolution state and type all come from the inner expression, so the wrapper never
     * holds these itself.
     */
    @Override
    public Scope getScope() {
        return inner.getScope();
    }

    @Override
    boolean isResolved() {
        return inner.isResolved();
    }

    @Override
    ResolvedType getType() {
        return inner.getType();
    }

    @Override
    public void write(final SourceWriter awriter) throws IOException {
        inner.write(awriter);
    }

    @Override
    protected void validate()
            throws CompileException, AnalysisException
    {
        inner.analyze();
    }

    @Override
    protected Operand emitValue(final CodeBuilder builder)
            throws IOException, BitcodeException, CompileException, AnalysisException
    {
        // MemberAccess places one Coercion in every slot of an array literal. Each slot then
        // reuses this cached operand instead of emitting the initializer again.
        if (emitted == null) {
            emitted = inner.emitValue(builder);
        }

        return emitted;
    }

    @Override
    void visit(final CodeBuilder codeBuilder) {
        // No generation prolog
    }

    @Override
    public Expression simplify()
            throws AnalysisException, CompileException
    {
        inner = inner.simplify();

        // Once the inner node simplifies to a literal or constant, that bare node is returned. Any
        // other node keeps the wrapper and its cache.
        if ((inner instanceof IntConstant)
                || (inner instanceof FloatConstant)
                || (inner instanceof BoolValue)
                || (inner instanceof ArrayLiteral)
                || (inner instanceof ConstantExpr))
        {
            return inner;
        }

        return this;
    }

    public Coercion copy() {
        final Coercion c;

        // The inner expression is copied through copyOperand, so the copy starts with an empty
        // emission cache.
        c = new Coercion(inner.copyOperand());

        c.setLocation(getLocation());
        return c;
    }

    /** {@inheritDoc} */
    @Override
    public Declaration lookupMember(final String name)
            throws CompileException
    {
        return inner.lookupMember(name);
    }

    /** {@inheritDoc} */
    @Override
    public UnaryWrapperExpr copyTyped() {
        return copy();
    }
    /** {@inheritDoc} */
    @Override
    public Expression copyOperand() {
        return copy();
    }
    /** {@inheritDoc} */
    @Override
    public BaseStatement copyStatement() {
        return copy();
    }
    /** {@inheritDoc} */
    @Override
    public BaseStatement simplifyStatement()
            throws AnalysisException, CompileException
    {
        return simplify();
    }
    /** {@inheritDoc} */
    @Override
    public AbstractNode simplifyNode()
            throws AnalysisException, CompileException
    {
        return simplify();
    }
    /** {@inheritDoc} */
    @Override
    public AbstractNode copyNode() {
        return copy();
    }
    /** {@inheritDoc} */
    @Override
    public Object clone() {
        return copy();
    }
}
