/*
 * Adds two operands. Constant folding goes through the long and double evaluate overrides, and
 * source text prints with a plus sign. Code emission uses the integer add instruction for both
 * signed and unsigned operands, and fadd for floats.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Addition. */
final class AddExpr extends BinaryOp {
    AddExpr(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    int getPrecedence() {
        // Precedence 6 is compared with the operands' precedences in writeWithOperator to decide
        // where parentheses go. A higher number binds looser there.
        return 6;
    }

    @Override
    public long evaluate(long left, long right) {
        // Java long addition wraps on overflow, so folding Long.MAX_VALUE + 1 gives
        // Long.MIN_VALUE.
        return left + right;
    }

    @Override
    public double evaluate(double left, double right) {
        return left + right;
    }

    @Override
    public boolean isCommutative() {
        return true;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writeWithOperator(writer, "+");
    }

    @Override
    public Operand emitSigned(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return builder.instruction("add", left, right, debugLocation);
    }

    @Override
    public Operand emitUnsigned(CodeBuilder builder, Operand left, Operand right) throws IOException {
        // Two's-complement addition is the same bit operation for signed and unsigned values, so
        // both forms emit add.
        return builder.instruction("add", left, right, debugLocation);
    }

    @Override
    public Operand emitFloat(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return builder.instruction("fadd", left, right, debugLocation);
    }

    @Override
    public Expression copy() {
        // The copy gets copies of both operand subtrees and keeps the source position, but not
        // resultType. It must be analysed again before getType returns a type.
        AddExpr copy = new AddExpr(left.copy(), right.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
