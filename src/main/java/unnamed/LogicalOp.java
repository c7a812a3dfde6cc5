/*
 * Is the base for binary logical operators. Subclasses supply the truth function through apply.
 * This class checks that the operands are bools or arrays of bools, folds two bool constants into
 * a BoolValue during simplify, writes the symbol between the operands and emits one named
 * instruction on every path.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A logical operation on two bools (or bool vectors), written with a symbol, emitted as one instruction; constants fold. */
abstract class LogicalOp extends BinaryOp {
    /**
     * The symbol goes between the operands when writing source, the precedence is returned
     * unchanged by getPrecedence, and the instruction name is passed to the builder.
     */
    private final String symbol;
    private final int precedence;
    private final String instruction;

    LogicalOp(Expression left, Expression right, String symbol, int precedence, String instruction) {
        super(left, right);
        this.symbol = symbol;
        this.precedence = precedence;
        this.instruction = instruction;
    }

    abstract boolean apply(boolean left, boolean right);

    @Override
    int getPrecedence() {
        return precedence;
    }

    @Override
    ResolvedType resultTypeFor(ResolvedType operandType) throws AnalysisException, CompileException {
        // An array is checked by its element type, so a bool array passes and the whole array type
        // is returned as the result.
        ResolvedType element = operandType instanceof ArrayType ? ((ArrayType) operandType).elementType() : operandType;
        if (!(element instanceof BoolType)) {
            throw new TypeMismatchException(this);
        }
        return operandType;
    }

    @Override
    public Expression simplify() throws AnalysisException, CompileException {
        // Both sides are simplified first so constants fold bottom-up; in (true op false) op true,
        // the inner pair folds before the outer one.
        left = left.simplify();
        right = right.simplify();
        if (left instanceof BoolValue && right instanceof BoolValue) {
            BoolValue value = BoolValue.create(apply(((BoolValue) left).getValue(), ((BoolValue) right).getValue()), getScope());
            // The folded value keeps this node's source info and is analyzed so it has a type
            // before it replaces this node.
            value.setSourceInfo(getSourceInfo());
            value.analyze();
            return value;
        }
        return this;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writeWithOperator(writer, symbol);
    }

    @Override
    public Operand emitSigned(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return builder.instruction(instruction, left, right, debugLocation);
    }

    @Override
    public Operand emitUnsigned(CodeBuilder builder, Operand left, Operand right) throws IOException {
        // Bools have no signed, unsigned or float forms, so both of these paths reuse the one
        // instruction.
        return emitSigned(builder, left, right);
    }

    @Override
    public Operand emitFloat(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return emitSigned(builder, left, right);
    }
}
