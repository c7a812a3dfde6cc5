/*
 * Models the boolean type: it prints as bool, names itself i1 in generated code and takes one slot
 * and one stack unit. It also turns integer and float constants into boolean literals. Each
 * constant conversion builds a new BoolValue, resolves it in the constant's scope and analyzes it,
 * so the caller gets a node that is ready to use. At code generation an integer is coerced by
 * comparing it with zero.
 */
package unnamed;

import java.io.IOException;

import com.drarovan.base.io.SourceWriter;

public final class BoolType
extends BaseType
{
    static final String NAME = "bool";

    @Override
    public void write(final SourceWriter bufw) throws IOException {
        bufw.append(NAME);
    }

    @Override
    public String typeName() {
        // This name is what MemberAccess compares against the emitted operand's type name, so bool
        // operands must carry i1.
        return "i1";
    }

    @Override
    public ValueExpr coerceValue(final BoolValue cexp, final boolean trunc)
    {
        return cexp;
    }

    @Override
    public ValueExpr fromLong(final IntConstant co, final boolean trunc)
            throws AnalysisException, CompileException
    {
        // Any nonzero value gives true: 5 and -1 become true and 0 becomes false. The trunc flag
        // is not consulted.
        final BoolValue bv = new BoolValue(co.longValue() != 0);
        bv.resolve(co.getScope());
        bv.analyze();

        return bv;
    }

    @Override
    public ValueExpr fromDouble(final FloatConstant co, final boolean trunc)
            throws AnalysisException, CompileException
    {
        // The same rule holds for floats: 0.0 gives false and 0.5 gives true.
        final BoolValue bv = new BoolValue(co.doubleValue() != 0.0);
        bv.resolve(co.getScope());
        bv.analyze();

        return bv;
    }

    @Override
    public int slotSize() {
        return 1;
    }

    @Override
    public int stackSize() {
        return 1;
    }

    @Override
    public boolean isIdentical(final ResolvedType other)
    {
        return other instanceof BoolType;
    }

    @Override
    protected Generator generator(final IntegerType otherType)
    {
        // an integer becomes true when it differs from zero
        return (builder, value, target, ldef) ->
                builder.notEqual(value, builder.constant(otherType, 0L), location);
    }

    @Override
    ScalarType toNode(final MetadataWriter w)
    {
        return w.getSourceRange(NAME, 1, 1, RangeTag.Boolean);
    }
}
