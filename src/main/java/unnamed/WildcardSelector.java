/*
 * Wildcard selector written as "operand.*". It turns an operand and a stride into a multiplication
 * expression that is scoped, validated and simplified.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

final class WildcardSelector extends WildcardBase
{
    WildcardSelector(Expression operand)
    {
        super(operand);
    }

    @Override
    Expression combine(Expression operand, Expression stride) throws AnalysisException, CompileException
    {
        // The product takes this selector's source info and scope, and validate runs before
        // simplify. With a stride of constant 1, simplify reduces the product to the operand
        // itself.
        final MultiplyOperator expr = new MultiplyOperator(operand, stride);
        expr.setSourceInfo(getSourceInfo());
        expr.setScope(getScope());
        expr.validate();
        return expr.simplify();
    }

    // --- COPY -----------------------------------------------------------------------------------
    @Override
    public Expression copy()
    {
        // Only the operand and source info are copied into the new selector.
        final WildcardSelector copy = new WildcardSelector(operand.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }

    @Override
    public void write(SourceWriter output) throws IOException
    {
        operand.write(output);
        output.write(".*");
    }

    @Override
    public Object clone()
    {
        return copy();
    }
}
