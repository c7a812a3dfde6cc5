package unnamed;

import com.drarovan.base.io.IndentingWriter;
import java.io.IOException;

/** Logical and of two bools (or bool vectors); constants fold. */
final class AndExpression extends BinaryOp {
    AndExpression(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    int getPrecedence() {
        return 11;
    }

    @Override
    ResolvedType resultTypeFor(ResolvedType operandType) throws AnalysisException, CompileException {
        ResolvedType element = operandType instanceof ArrayType ? ((ArrayType) operandType).elementType() : operandType;
        if (!(element instanceof BoolType)) {
            throw new TypeMismatchException(this);
        }
        return operandType;
    }

    @Override
    public Expression simplify() throws AnalysisException, CompileException {
        left = left.simplify();
        right = right.simplify();
        if (left instanceof BoolValue && right instanceof BoolValue) {
            BoolValue value = BoolValue.create(((BoolValue) left).getValue() && ((BoolValue) right).getValue(), getScope());
            value.setSourceInfo(getSourceInfo());
            value.analyze();
            return value;
        }
        return this;
    }

    @Override
    public void write(IndentingWriter writer) throws IOException {
        writeWithOperator(writer, "&&");
    }

    @Override
    public Operand emitSigned(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return builder.instruction("and", left, right, debugLocation);
    }

    @Override
    public Operand emitUnsigned(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return emitSigned(builder, left, right);
    }

    @Override
    public Operand emitFloat(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return emitSigned(builder, left, right);
    }

    @Override
    public Expression copy() {
        AndExpression copy = new AndExpression(left.copy(), right.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
