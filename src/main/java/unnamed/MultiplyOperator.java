/*
 * Multiplication expression node: it prints as "*", folds constants, emits integer or floating
 * multiplies and removes multiplications by the constants 1 and 0 during simplify. Simplify first
 * lets BinaryOp's general simplification run, then applies the identity rules only when that step
 * left this node unchanged.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

final class MultiplyOperator extends BinaryOp
{
    MultiplyOperator(Expression left, Expression right)
    {
        super(left, right);
    }

    @Override
    int getPrecedence()
    {
        // Same precedence as modulo.
        return 5;
    }

    @Override
    public void write(SourceWriter output) throws IOException
    {
        writeWithOperator(output, "*");
    }

    @Override
    public double evaluate(double left, double right)
    {
        return left * right;
    }

    @Override
    public long evaluate(long left, long right)
    {
        // Long overflow wraps in two's complement, as Java defines.
        return left * right;
    }

    public boolean isCommutative()
    {
        // Operand order does not affect the result, so a caller may swap the sides.
        return true;
    }

    public Operand emitSigned(CodeBuilder block, Operand left, Operand right) throws IOException
    {
        return block.multiply(left, right, resultType);
    }

    public Operand emitUnsigned(CodeBuilder block, Operand left, Operand right) throws IOException
    {
        // Signed and unsigned share one instruction, because the low bits of a two's-complement
        // product do not depend on signedness.
        return block.multiply(left, right, resultType);
    }

    public Operand emitFloat(CodeBuilder block, Operand left, Operand right) throws IOException
    {
        return block.floatMultiply(left, right, resultType);
    }

    // --- COPY & SIMPLIFY ------------------------------------------------------------------------

    @Override
    public MultiplyOperator copy()
    {
        // Operands are deep-copied and the source info is carried over.
        final MultiplyOperator copy = new MultiplyOperator(left.copy(), right.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }

    void visit(CodeBuilder block)
    {
    }

    public Expression simplify() throws AnalysisException, CompileException
    {
        final Expression simplified = super.simplify();
        // If the base simplification already produced a different expression, that result is
        // returned unchanged and the identity rules are not applied.
        if (simplified != this)
            return simplified;
        // A constant 1 on either side yields the other side, further simplified; for example, 1 *
        // (a * 1) becomes a.
        if (left instanceof IntConstant && ((IntConstant) left).getValue() == 1L)
            return right.simplify();
        // A constant 0 on either side yields that zero constant itself, dropping the other
        // operand.
        if (left instanceof IntConstant && ((IntConstant) left).getValue() == 0L)
            return left;
        if (right instanceof IntConstant && ((IntConstant) right).getValue() == 1L)
            return left.simplify();
        if (right instanceof IntConstant && ((IntConstant) right).getValue() == 0L)
            return right;

        // The same four rules are repeated for floating constants. The 0.0D test also matches
        // -0.0, since the two compare equal.
        if (left instanceof FloatConstant && ((FloatConstant) left).getValue() == 1.0D)
            return right.simplify();
        if (left instanceof FloatConstant && ((FloatConstant) left).getValue() == 0.0D)
            return left;
        if (right instanceof FloatConstant && ((FloatConstant) right).getValue() == 1.0D)
            return left.simplify();
        if (right instanceof FloatConstant && ((FloatConstant) right).getValue() == 0.0D)
            return right;

        return simplified;
    }

    @Override
    public Object clone()
    {
        return copy();
    }
}
