/*
 * Remainder expression node: it prints as "%", folds constants and emits the signed, unsigned or
 * floating remainder instruction for the operand kind.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

final class ModuloOperator extends BinaryOp
{
    ModuloOperator(Expression left, Expression right)
    {
        super(left, right);
    }

    @Override
    int getPrecedence()
    {
        // Same precedence as multiplication.
        return 5;
    }

    @Override
    public void write(SourceWriter output) throws IOException
    {
        writeWithOperator(output, "%");
    }

    @Override
    public double evaluate(double left, double right)
    {
        // For doubles a zero divisor gives NaN, not an exception.
        return left % right;
    }

    @Override
    public long evaluate(long left, long right)
    {
        // Java remainder takes the sign of the left operand, so -7 % 3 is -1, and a right operand
        // of 0 throws ArithmeticException.
        return left % right;
    }

    @Override
    public boolean isCommutative()
    {
        // Swapping operands changes the result: 7 % 3 is 1 but 3 % 7 is 3.
        return false;
    }

    @Override
    public Operand emitSigned(CodeBuilder block, Operand left, Operand right) throws IOException
    {
        return block.remainder(left, right, resultType);
    }

    @Override
    public Operand emitUnsigned(CodeBuilder block, Operand left, Operand right) throws IOException
    {
        // Unsigned operands need their own instruction, because the bits of -1 read as unsigned
        // give a different remainder.
        return block.unsignedRemainder(left, right, resultType);
    }

    @Override
    public Operand emitFloat(CodeBuilder block, Operand left, Operand right) throws IOException
    {
        return block.floatRemainder(left, right, resultType);
    }

    @Override
    void visit(CodeBuilder block)
    {
    }

    @Override
    public ModuloOperator copy()
    {
        // Operands are deep-copied and the source info is carried over.
        final ModuloOperator copy = new ModuloOperator(left.copy(), right.copy());
        copy.setSourceInfo(this.getSourceInfo());
        return copy;
    }

    @Override
    public Object clone()
    {
        return copy();
    }


}
