/*
 * Expression whose value has the fixed type UInt64 and that measures its operand type. declare
 * skips types that are already resolved, and lowering analyzes the operand. Emission builds the
 * value from a pointer typed by the operand rather than from a constant known at compile time.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

public class SizeofExpr extends Expression {

    /**
     * The result type for every sizeof; created per instance.
     */
    private final ResolvedType pending = new UInt64Type();
    private final ResolvedType operand;

    SizeofExpr(ResolvedType operand) {
        this.operand = operand;
    }

    @Override
    int getPrecedence() {
        return 3;
    }

    @Override
    ResolvedType getType() {
        return pending;
    }

    @Override
    void visit(CodeBuilder builder) {
    }

    @Override
    public Expression copy() {
        return new SizeofExpr(operand.copy());
    }

    @Override
    public void declare(Scope outer)
            throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(outer);
        // Types that are already resolved are not declared again.
        if (!pending.isResolved()) {
            pending.declare(getScope());
        }
        if (!operand.isResolved()) {
            operand.declare(getScope());
        }
    }

    @Override
    protected void lowerBody() throws AnalysisException, CompileException {
        operand.analyze();
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.print("sizeof (");
        operand.write(writer);
        writer.print(")");
    }

    @Override
    protected Operand emitValue(CodeBuilder builder) throws IOException {
        // The size is the address one element past a null pointer of the operand's pointer type,
        // taken as an integer, instead of a folded constant.
        PointerNode base = new PointerNode(operand);
        // An operand named "null" whose type is a pointer to the measured type.
        Operand reference = new Operand("null", base);
        // compare receives the pointer type, the null operand and the constant 1; select then
        // turns its result into a pending (UInt64) value, which becomes the result.
        Operand notNullCond = builder.select(
                builder.compare(base, reference, false, builder.emitConstant(new Label(), 1L)),
                pending,
                debugLocation);
        emitted = notNullCond;
        return emitted;
    }

    @Override
    public BaseStatement copyAsStatement() {
        return copy();
    }

    @Override
    public AbstractNode copyNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
