/*
 * Converts an expression to a target type and prints as (expr).type. wrap builds, resolves,
 * analyzes and simplifies such a node in one step. When the types differ, validate requires both
 * to be constant types and rewrites casts, array literals and array new expressions element by
 * element. simplify passes value expressions to the base type's convert, or drops the node when
 * the types already match. emitValue chooses a builder conversion by the kind of target: base,
 * cast, pointer or reference.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.io.SourceWriter;

class MemberAccess
extends UnaryWrapperExpr
{
    /**
     * Holds the target type, which validate and simplify replace with its reduced form.
     */
    private ResolvedType memberType;

    /**
     * Passed on to BaseType.convert and to the element accesses built for new expressions.
     * Elements of array literals are always converted with false.
     */
    private final boolean writeAccess;

    MemberAccess(final Expression inner, final ResolvedType memberType,
            final boolean writeAccess)
    {
        super(inner);
        this.memberType = memberType;
        this.writeAccess = writeAccess;
    }

    @Override
    int getPrecedence() {
        return 2;
    }

    static Expression wrap(final Expression expr, final ResolvedType memberType,
            final Scope scope, final boolean writeAccess)
            throws AnalysisException, CompileException
    {
        // The scope may be null only for expressions without side effects. In that case the node
        // is analyzed without being resolved.
        assert FloatCore.checkCodeGen((expr.hasSideEffects())? scope != null : true);

        Expression result = new MemberAccess(expr, memberType, writeAccess);

        if (scope != null) {
            result.resolve(scope);
        }
        result.analyze();
        result = result.simplify();

        // Callers rely on getting back a node that is analysed and simplified.
        assert FloatCore.checkCodeGen(result.isAnalyzed());

        return result;
    }

    @Override
    ResolvedType getType() {
        return memberType;
    }

    @Override
    public void write(final SourceWriter awriter) throws IOException {
        awriter.appendChar('(');
        this.inner.write(awriter);
        awriter.appendChar(')');
        awriter.appendChar('.');
        this.memberType.write(awriter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void declare(final Scope scope)
            throws DuplicateTypeException, DuplicateDeclarationException
    {
        super.declare(scope);

        if (!memberType.isResolved()) {
            memberType.resolve(scope);
        }
    }

    @Override
    boolean hasSideEffects() {
        return inner.hasSideEffects() || memberType.hasSideEffects();
    }

    @Override
    protected void validate()
            throws CompileException, AnalysisException
    {
        memberType.analyze();
        // The type is reduced after analysis so that every later identity check compares the
        // reduced type.
        memberType = memberType.reduce();
        inner.analyze();

        Expression newInner = inner.simplify();
        assert FloatCore.checkCodeGen(newInner.isAnalyzed());
        inner = newInner;

        // When the target is not a reference, an inner value of reference type is wrapped in
        // ExpressionWrapper first. This keeps the conversion from applying to the reference type
        // itself.
        if (!(memberType instanceof ReferenceNode)
                && (inner.getType() instanceof ReferenceNode))
        {
            newInner = ExpressionWrapper.wrap(inner);
            inner = newInner;
        }

        // We should never use a cast a dereference, but use a Dereference Statement instead.
        assert FloatCore.checkCodeGen(!(inner.getType() instanceof ReferenceNode)
                || !memberType.isIdentical(inner.getType().stripOne()));

        // Types that already match need no rewriting, and simplify later returns the inner node.
        if (memberType.isIdentical(inner.getType())) {
            return;
        }

        // From here on the types differ, and both must report isConstant or the conversion is
        // rejected. An inner node with no type is reported before its constness is checked.
        if (!memberType.isConstant()) {
            throw new InvalidNegationException(this, memberType);
        }

        if (inner.getType() == null) {
            throw new CompileException("Expression has no type!",
                    getLocation());
        }

        if (!inner.getType().isConstant()) {
            throw new InvalidNegationException(this, inner.getType());
        }

        // A cast target applied to a base-typed value is rewritten by the cast itself and then
        // analyzed again.
        if ((memberType instanceof Cast)
                && (inner.getType() instanceof BaseType))
        {
            newInner = ((Cast) memberType).applyTo(inner);
            inner = newInner;
            inner.analyze();
        }

        // An array literal is converted element by element to the unwrapped target type. For
        // example, a literal of three values gets three element conversions collected into a new
        // literal.
        if (inner instanceof ArrayLiteral) {
            final ResolvedType elem = memberType.unwrap();

            final ArrayLiteral al = (ArrayLiteral) inner;
            final List<Expression> es = new ArrayList<>();
            for (final Expression e: al.getElements()) {
                es.add(wrap(e, elem, getScope(), false));
            }

            newInner = new ArrayLiteral(es);
            if (isResolved()) {
                newInner.resolve(getScope());
            }

            newInner.analyze();
            inner = newInner;
        } else
        if (inner instanceof NewExpression) {
            // For a new expression the target must be an ArrayType2. The initializer is converted
            // once, and the same Coercion fills all getLength() slots. For example, a length of 4
            // gives a literal of four references to one node, whose emitted value is cached.
            final ArrayType2 at = (ArrayType2) memberType;
            final NewExpression ne = (NewExpression) inner;

            final MemberAccess ma = new MemberAccess(
                    ne.getInitializer().copyOperand(), at.unwrap(), writeAccess);
            final Coercion co = new Coercion(ma);

            final List<Expression> es = new ArrayList<>();
            for (int i = 0; i < at.getLength(); ++i) {
                es.add(co);
            }

            final ArrayLiteral al = new ArrayLiteral(es);
            al.resolve(getScope());
            al.analyze();
            inner = al.simplify();
        }
    }

    @Override
    void visit(final CodeBuilder codeBuilder) {}

    @Override
    public Expression simplify()
            throws AnalysisException, CompileException
    {
        assert FloatCore.checkCodeGen(isAnalyzed());

        memberType = memberType.reduce();
        inner = inner.simplify();

        assert FloatCore.checkCodeGen(inner.isAnalyzed());

        // A value expression converted to a base type is replaced by whatever BaseType.convert
        // returns, with writeAccess passed along.
        if ((inner instanceof ValueExpr)
                && (memberType instanceof BaseType))
        {
            return ((BaseType) memberType).convert(
                    inner, writeAccess);
        }

        // If reduction has made the types identical, the access disappears and the inner node is
        // used directly.
        if (memberType.isIdentical(inner.getType())) {
            return inner;
        }

        // We should never use a cast a dereference, but use a Dereference Statement instead.
        assert FloatCore.checkCodeGen(!(inner.getType() instanceof ReferenceNode)
                || !memberType.isIdentical(inner.getType().stripOne()));
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Operand emitValue(final CodeBuilder builder)
            throws IOException, BitcodeException, CompileException, AnalysisException
    {
        assert FloatCore.checkCodeGen(isAnalyzed());

        inner.emit(builder);

        // For a base target, the target is asked for a conversion from the inner type, and that
        // conversion's cast is applied to the emitted operand.
        if (memberType instanceof BaseType) {
            emitted = ((BaseType) memberType).getConversion(
                    inner.getType(), getLocation())
                    .cast(builder, inner.emitted, memberType, location);
        } else if (memberType instanceof Cast) {
            // A cast-to-cast conversion works between the two underlying base types. The inner
            // type must also be a Cast.
            final BaseType dt = ((Cast) memberType).getBaseType();

            if(!(inner.getType() instanceof Cast)) {
                throw new IllegalStateException();
            }
            final BaseType st = ((Cast) inner.getType()).getBaseType();

            emitted = dt.getConversion(
                    st, getLocation()).cast(builder, inner.emitted,
                            memberType, location);
        } else if (memberType instanceof PointerNode) {
            if(inner.getType() instanceof PointerNode) {
                // A pointer to an array whose element type equals the target's pointee becomes an
                // element pointer with indices 0 and 0, which is the first element. Other pointer
                // pairs become bit casts, and integers become pointers.
                if ((inner.getType().unwrap() instanceof ArrayType2)
                        && (memberType.unwrap().isIdentical(
                                inner.getType().unwrap().unwrap())))
                {
                    emitted = builder.elementPointer(memberType,
                            inner.emitted(), true,
                            builder.constant(new Label(), 0),
                            builder.constant(new Label(), 0));
                } else {
                    emitted = builder.bitCast(
                            inner.emitted(), memberType, location);
                }
            } else if(inner.getType() instanceof IntegerType) {
                emitted = builder.intToPointer(
                        inner.emitted(), memberType, location);
            } else {
                throw new IllegalStateException("Unexpected");
            }
        } else if (memberType instanceof ReferenceNode) {
            // A reference target reuses the inner operand unchanged.
            emitted = inner.emitted;
        } else {
            throw new IllegalStateException();
        }

        assert FloatCore.checkCodeGen(emitted != null);
        // The emitted operand's type name must equal the target's. For example, a bool target
        // requires i1.
        assert FloatCore.checkCodeGen(emitted.type.typeName()
                .equals(memberType.typeName()));

        return emitted;
    }

    public MemberAccess copy() {
        final MemberAccess ma = new MemberAccess(inner.copyOperand(),
                memberType.copy(), writeAccess);
        ma.setLocation(getLocation());
        return ma;
    }

    @Override
    boolean isLvalue() {
        return inner.isLvalue();
    }

    /** {@inheritDoc} */
    @Override
    public Declaration lookupMember(final String name)
            throws LookupException, UnresolvedMemberException
    {
        return memberType.resolveMember(name);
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
