/*
 * Represents a call: a callee expression plus a list of argument expressions. declare resolves the
 * callee and the arguments. validate analyzes and simplifies them, then chooses the target from
 * the kind of the callee's declaration: an overloaded callable, a single subprogram, a member
 * whose type is a function type, or a dispatchable. It records the return type and then converts
 * each argument to its parameter type. emitValue emits the arguments in order and then calls
 * either the chosen subprogram's function or the callee's own value.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.io.SourceWriter;

class CallExpression
extends Expression
{
    /**
     * Holds the result type of the call, which stays null until validate has run.
     */
    private ResolvedType targetType;

    private Expression callee;

    private final List<Expression> arguments;

    private SubprogramNode method;

    /**
     * Set only when the call goes through a member of function type. In that case method stays
     * null and the parameter types come from here.
     */
    private FunctionTypeNode structType;

    CallExpression(final Expression callee, final List<Expression> arguments) {
        assert FloatCore.checkCodeGen(callee != null);
        this.callee = callee;
        this.arguments = arguments;
    }

    /** {@inheritDoc} */
    @Override
    int getPrecedence() {
        return 2;
    }

    /** {@inheritDoc} */
    @Override
    public void declare(final Scope scope)
            throws DuplicateTypeException, DuplicateDeclarationException
    {
        super.declare(scope);
        callee.resolve(getScope());

        for (final Expression arg: arguments) {
            // Arguments that were already resolved elsewhere, such as a shared receiver, are not
            // resolved a second time.
            if (!arg.isResolved()) {
                arg.resolve(getScope());
            }
        }
    }

    @Override
    ResolvedType getType() {
        return targetType;
    }

    @Override
    public void write(final SourceWriter awriter) throws IOException {
        this.callee.write(awriter);
        awriter.appendChar('(');
        boolean first = true;

        for (final Expression e: arguments) {
            if (first) {
                first = false;
            } else {
                awriter.append(", ");
            }

            e.write(awriter);
        }
        awriter.appendChar(')');
    }

    @Override
    protected void validate()
            throws CompileException, AnalysisException
    {
        callee.analyze();
        callee = callee.simplify();

        // This must be read after simplify, because simplifying can replace the callee node.
        final boolean isMember = (callee instanceof FieldAccess);

        // check and simplify arguments
        for (int i = 0; i < arguments.size(); ++i) {

            final Expression arg = arguments.get(i);
            arg.analyze();
            final Expression newArg = arg.simplify();
            arguments.set(i, newArg);
        }

        // Resolve method
        Declaration callee = this.callee.getDeclaration();
        if (callee instanceof Callable) {
            final Bindings bindings = getScope().getBindings();
            Expression instance = null;

            // For a member call the receiver is the expression to the left of the dot. Otherwise,
            // inside a method where this is bound, an implicit this is built and prepared, so an
            // unqualified call can reach an instance method.
            if (isMember) {
                instance = ((FieldAccess) this.callee).getReceiver();
            } else if (bindings.isBound("this")) {
                instance = new Identifier("this");
                instance.resolve(getScope());
                instance.analyze();
                instance = instance.simplify();
            }

            final SubprogramNode meth = ((Callable) callee)
                    .resolveOverload(arguments, instance);

            if (meth == null) {
                throw new OverloadException((Callable) callee, arguments,
                        getLocation());
            }

            method = meth;
            targetType = method.getReturnType();
            // When the chosen overload takes exactly one more parameter than was written, the
            // receiver becomes a hidden first argument. For example, obj.f(a), where f takes two
            // parameters, becomes f(obj, a).
            if ((method.getParameters().size() == arguments.size() + 1)
                    && (instance != null))
            {
                arguments.add(0, instance);
            }
        } else
        if (callee instanceof SubprogramNode) {
            final SubprogramNode meth = (SubprogramNode) callee;
            meth.analyze();
            if (!meth.accepts(arguments)) {
                throw new OverloadException(meth, arguments, getLocation());
            }

            method = meth;
            targetType = method.getReturnType();
        } else
        if (callee instanceof MemberNode) {
            // One layer is stripped from the member's declared type, and what remains must be a
            // function type.
            final ResolvedType type = ((MemberNode) callee).getDeclaredType().stripOne();

            if (!(type instanceof FunctionTypeNode)) {
                throw new CompileException();
            }

            structType = (FunctionTypeNode) type;
            targetType = structType.getReturnType();
        } else
        if (callee instanceof Dispatchable) {
            method = ((Dispatchable) callee).dispatch(arguments);
            targetType = method.getReturnType();
        } else {
            throw new CompileException();
        }

        // Only subprogram targets are marked as used. A call through a function-typed member has
        // no method to mark.
        if (method != null) {
            method.markUsed();
        }
        // This is the offset between argument index and parameter index. It is fixed at zero, so
        // argument i maps to parameter i.
        final int po = 0;

        // coerce arguments to the parameter types
        for (int i = 0; i < arguments.size(); ++i) {
            Expression arg = arguments.get(i);
            final ResolvedType t;
            if (method != null) {
                t = method.getParameterType(i + po);
            } else
            {
                t = structType.getParameterType(i + po);
            }

            // An argument of reference-wrapper type is wrapped in ExpressionWrapper. So is a
            // wrapped argument meeting an unwrapped parameter. If the types still differ,
            // MemberAccess.wrap converts the argument to the parameter type, and the result comes
            // back analyzed and simplified.
            if (arg.getType().isRefWrapper()) {
                arg = ExpressionWrapper.wrap(arg);
            }

            if (arg.getType().isWrapped() && !t.isWrapped()) {
                arg = ExpressionWrapper.wrap(arg);
            }

            if (!arg.getType().isIdentical(t)) {
                arg = MemberAccess.wrap(arg, t, getScope(), true);
            }

            arguments.set(i, arg);
        }

        final ResolvedType calleeType = this.callee.getType();
        // A callee whose type is a reference wrapper, or wraps a pointer, is wrapped itself and
        // analyzed again. emitValue can then take its value as the call target.
        if ((calleeType != null) && calleeType.isWrapped()) {
            if (calleeType.isRefWrapper()
                    || (calleeType.stripOne() instanceof PointerNode))
            {
                this.callee = new ExpressionWrapper(this.callee);
                this.callee.resolve(getScope());
                this.callee.analyze();
                this.callee = this.callee.simplify();
            }
        }
    }

    @Override
    void visit(final CodeBuilder codeBuilder) {
        // No generation prolog
    }

    @Override
    public Expression simplify()
            throws AnalysisException, CompileException
    {
        for (int i = 0; i < arguments.size(); ++i) {
            // Only the arguments are simplified. The call node itself is always kept.
            arguments.set(i, arguments.get(i).simplify());
        }
        return this;
    }

    public CallExpression copy() {
        final List<Expression> av = new ArrayList<>();

        for (final Expression o: arguments) {
            av.add(o.copyOperand());
        }

        final CallExpression ce = new CallExpression(
                callee.copyOperand(), av);
        ce.setLocation(getLocation());
        return ce;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Operand emitValue(final CodeBuilder builder)
            throws IOException, BitcodeException, CompileException, AnalysisException
    {
        prepareEmit(builder);

        final List<Operand> avals = new ArrayList<>();
        for (final Expression e: arguments) {
            // Arguments are emitted left to right, so their side effects happen in written
            // order.
            e.emit(builder);
            avals.add(e.emitted());
        }

        // A chosen subprogram is called directly through its function. Otherwise the callee
        // expression is emitted, and its operand is used as the target.
        if (method != null) {
            emitted = builder.call(targetType,
                    method.getFunction(), avals, location);
        } else {
            emitted = builder.call(targetType,
                    callee.emitValue(builder), avals, location);
        }

        return emitted;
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
