/*
 * Compares two operands. The result type is a bool, or for vector operands a vector of bools of
 * the same length, built and analysed in this node's scope. simplify folds two bool, two integer
 * or two numeric constants through the lessOrEqual overloads into a BoolValue. Emission sends the
 * signed, unsigned and float forms of BinaryOp to applyNonStrict, applyAlternate and applyQuiet.
 */
package unnamed;

import java.io.IOException;

/**
 * A comparison of two operands: its result is a bool, or a vector of bools for vector operands.
 * Two constants fold through lessOrEqual (the comparison, whatever it is); emitting uses the
 * signed (applyNonStrict), unsigned (applyAlternate) or float (applyQuiet) compare.
 */
abstract class BinaryNode extends BinaryOp {
    BinaryNode(Expression left, Expression right) {
        super(left, right);
    }

    public abstract boolean lessOrEqual(boolean left, boolean right);

    public abstract boolean lessOrEqual(long left, long right);

    public abstract boolean lessOrEqual(double left, double right);

    public boolean isTrue() {
        // Returns isCommutative, which BinaryOp makes false unless a subclass overrides it.
        return isCommutative();
    }

    public abstract Operand applyNonStrict(CodeBuilder builder, Operand left, Operand right) throws IOException;

    public abstract Operand applyAlternate(CodeBuilder builder, Operand left, Operand right) throws IOException;

    public abstract Operand applyQuiet(CodeBuilder builder, Operand left, Operand right) throws IOException;

    @Override
    ResolvedType resultTypeFor(ResolvedType operandType) throws AnalysisException, CompileException {
        ResolvedType element = operandType instanceof ArrayType ? ((ArrayType) operandType).elementType() : operandType;
        // Unlike arithmetic, a comparison also accepts bool elements. For vector operands the
        // element type is checked.
        if (!isNumeric(element) && !(element instanceof BoolType)) {
            throw new TypeMismatchException(this);
        }
        if (operandType instanceof ArrayType) {
            // Comparing two vectors of n elements yields a vector of n bools; for example, two
            // 4-element vectors give a bool vector of length 4. The vector is declared and
            // analysed here, so its length is checked.
            ArrayType vector = new ArrayType(new BoolType(), new IntConstant(((ArrayType) operandType).getLength()));
            vector.declare(getScope());
            vector.analyze();
            return vector;
        }
        BoolType bool = new BoolType();
        // A scalar BoolType needs only resolve, because BaseType reports itself as already
        // analysed.
        bool.resolve(getScope());
        return bool;
    }

    @Override
    public Expression simplify() throws AnalysisException, CompileException {
        left = left.simplify();
        right = right.simplify();
        // Bool pairs are tried first, then integer pairs, which compare exactly as longs. Only
        // pairs involving a float reach the double overload: for example, 2 and 2.5 compare as 2.0
        // and 2.5.
        if (left instanceof BoolValue && right instanceof BoolValue) {
            return folded(lessOrEqual(((BoolValue) left).getValue(), ((BoolValue) right).getValue()));
        }
        if (left instanceof IntConstant && right instanceof IntConstant) {
            return folded(lessOrEqual(((IntConstant) left).getValue(), ((IntConstant) right).getValue()));
        }
        if (isNumberConstant(left) && isNumberConstant(right)) {
            return folded(lessOrEqual(numberOf(left), numberOf(right)));
        }
        return this;
    }

    private Expression folded(boolean value) throws AnalysisException, CompileException {
        // The folded result takes this node's position and is analysed, so it can stand in place
        // of the comparison.
        BoolValue result = BoolValue.create(value, getScope());
        result.setSourceInfo(getSourceInfo());
        result.analyze();
        return result;
    }

    @Override
    public Operand emitSigned(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return applyNonStrict(builder, left, right);
    }

    @Override
    public Operand emitUnsigned(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return applyAlternate(builder, left, right);
    }

    @Override
    public Operand emitFloat(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return applyQuiet(builder, left, right);
    }

    public BinaryNode copyTyped() {
        return (BinaryNode) copy();
    }
}
