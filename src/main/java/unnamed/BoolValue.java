/*
 * Represents a boolean literal node that holds a fixed true or false. It prints as that word and
 * emits a boolean constant from the builder. create builds one and resolves it in a given scope.
 * copy and every copy or clone override return a new node with the same value and location but no
 * scope, so the copy must be resolved again before it is analyzed.
 */
package unnamed;

import java.io.IOException;

import com.drarovan.base.io.SourceWriter;

public class BoolValue
        extends ValueExpr
{
    final boolean value;

    /**
     * Each literal owns its own BoolType instance, and resolve places it in the literal's scope.
     */
    private final BoolType type = new BoolType();

    public BoolValue(final boolean value) {
        this.value = value;
    }

    static BoolValue create(final boolean b, final Scope scope) {
        // The scope must be non-null because the node is resolved right away.
        assert FloatCore.checkCodeGen(scope != null);

        final BoolValue v = new BoolValue(b);
        v.resolve(scope);
        return v;
    }

    @Override
    ResolvedType getType() {
        return type;
    }

    @Override
    public void resolve(final Scope scope) {
        super.resolve(scope);
        type.resolve(getScope());
    }

    @Override
    public void write(final SourceWriter awriter) throws IOException {
        awriter.append(value ? "true" : "false");
    }

    @Override
    protected void validate() {
    }

    @Override
    public Operand emitValue(final CodeBuilder builder) {
        // The constant is cached in emitted so later emitted() lookups return the same value.
        emitted = builder.boolConstant(value);
        return emitted;
    }

    public boolean getValue() {
        return value;
    }

    @Override
    void visit(final CodeBuilder codeBuilder) {
        // No generation prolog
    }

    /**
     * Only the value and the location carry over. The scope is not copied.
     */
    public BoolValue copy() {
        final BoolValue sl = new BoolValue(value);
        sl.setLocation(getLocation());
        return sl;
    }

    @Override
    boolean isFalse() {
        // The result is read straight from the stored value, so a literal false reports true here
        // and a literal true reports false.
        return !value;
    }

    /** {@inheritDoc} */
    @Override
    public ValueExpr copyValue() {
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
    public AbstractNode copyNode() {
        return copy();
    }

    /** {@inheritDoc} */
    @Override
    public Object clone() {
        return copy();
    }
}
