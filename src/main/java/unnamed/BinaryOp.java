/*
 * Shared machinery for two-operand operations. validate analyses, simplifies and wraps each
 * operand, lets CoercionPair bring both to one type, and derives resultType. simplify folds
 * constant pairs. emitValue emits the left operand, then the right, and picks the float, unsigned
 * or signed instruction from the left operand's element type. writeWithOperator prints the
 * operator and adds parentheses by precedence, and subclasses supply the three emit forms.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * An arithmetic operation on two operands. Validation loads references and brings both operands
 * to one type (CoercionPair); simplify folds two constants through evaluate or divide, which call
 * each other so an operation overrides one; emitting picks the signed, unsigned or float form by
 * the operands' (element) type.
 */
abstract class BinaryOp extends Expression {
    protected Expression left;
    protected Expression right;
    /**
     * Set only by validate; it stays null before analysis and in fresh copies.
     */
    protected ResolvedType resultType;

    BinaryOp(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }

    public Expression getLeft() {
        return left;
    }

    public Expression getRight() {
        return right;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        declareUnbound(scope, left, right);
    }

    @Override
    ResolvedType getType() {
        return resultType;
    }

    /** The type of the operation's result for operands of the given type. */
    ResolvedType resultTypeFor(ResolvedType operandType) throws AnalysisException, CompileException {
        if (!isNumeric(operandType)) {
            throw new TypeMismatchException(this);
        }
        return operandType;
    }

    /**
     * Integer types, float types and the untyped literal types VoidType3 and AnyType all count as
     * numeric, either alone or as a vector's element.
     */
    static boolean isNumeric(ResolvedType type) {
        ResolvedType element = type instanceof ArrayType ? ((ArrayType) type).elementType() : type;
        return element instanceof IntegerType || element instanceof FloatType || element instanceof VoidType3 || element instanceof AnyType;
    }

    @Override
    protected void validate() throws AnalysisException, CompileException {
        // Each operand is declared in this scope, analysed and simplified before it is wrapped, so
        // CoercionPair works on reduced operands.
        left = ExpressionWrapper.wrap(analyzed(left));
        right = ExpressionWrapper.wrap(analyzed(right));
        CoercionPair pair = new CoercionPair(left, right, getScope());
        pair.coerceOperands();
        left = pair.getLeft();
        right = pair.getRight();
        // After coercion the two types must still agree by isSameType, which lets an untyped
        // literal type pair with a type it fits.
        if (!left.getType().isSameType(right.getType())) {
            throw new TypeMismatchException(this);
        }
        // When the left type is an untyped literal type, the right type decides the result;
        // otherwise the left type decides it.
        resultType = resultTypeFor(left.getType() instanceof VoidType3 || left.getType() instanceof AnyType ? right.getType() : left.getType());
    }

    private Expression analyzed(Expression operand) throws AnalysisException, CompileException {
        declareUnbound(getScope(), operand);
        operand.analyze();
        return operand.simplify();
    }

    public long evaluate(long left, long right) throws CompileException {
        // evaluate and divide only forward to each other by default, so a subclass overrides one
        // method of each pair for folding to end.
        return divide(left, right);
    }

    public double evaluate(double left, double right) throws CompileException {
        return divide(left, right);
    }

    public long divide(long left, long right) throws CompileException {
        return evaluate(left, right);
    }

    public double divide(double left, double right) throws CompileException {
        return evaluate(left, right);
    }

    public boolean isCommutative() {
        return false;
    }

    /** Two constant operands fold into one constant. */
    @Override
    public Expression simplify() throws AnalysisException, CompileException {
        left = left.simplify();
        right = right.simplify();
        // Two integer constants fold exactly as a long and keep resultType. placed gives the new
        // constant this node's position and scope and analyses it.
        if (left instanceof IntConstant && right instanceof IntConstant) {
            long value = evaluate(((IntConstant) left).getValue(), ((IntConstant) right).getValue());
            return BaseType.placed(new IntConstant(resultType, value), this);
        }
        // A pair with at least one float folds as a double; for example, 1 and 0.5 give 1.5. The
        // result takes the float operand's type, or the left operand's type when both are floats.
        if (isNumberConstant(left) && isNumberConstant(right) && (left instanceof FloatConstant || right instanceof FloatConstant)) {
            double value = evaluate(numberOf(left), numberOf(right));
            ResolvedType type = left instanceof FloatConstant ? left.getType() : right.getType();
            return BaseType.placed(new FloatConstant(type, value), this);
        }
        return this;
    }

    static boolean isNumberConstant(Expression e) {
        return e instanceof IntConstant || e instanceof FloatConstant;
    }

    static double numberOf(Expression e) {
        // Precondition: e is an IntConstant or a FloatConstant, as isNumberConstant checks;
        // anything else throws ClassCastException.
        return e instanceof IntConstant ? ((IntConstant) e).getValue() : ((FloatConstant) e).getValue();
    }

    public abstract Operand emitSigned(CodeBuilder builder, Operand left, Operand right) throws IOException;

    public abstract Operand emitUnsigned(CodeBuilder builder, Operand left, Operand right) throws IOException;

    public abstract Operand emitFloat(CodeBuilder builder, Operand left, Operand right) throws IOException;

    @Override
    Operand emitValue(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        // The left operand is emitted before the right, so its instructions come first.
        // prepareEmit runs only after both operands are emitted.
        Operand l = left.emitValue(builder);
        Operand r = right.emitValue(builder);
        prepareEmit(builder);
        // Only the left operand's type is read; validate has already brought the right operand to
        // the same type. A vector contributes its element type.
        ResolvedType type = left.getType() instanceof ArrayType ? ((ArrayType) left.getType()).elementType() : left.getType();
        if (type instanceof FloatType || type instanceof AnyType) {
            return keep(emitFloat(builder, l, r));
        }
        if (type instanceof IntegerType && !((IntegerType) type).isSigned()) {
            return keep(emitUnsigned(builder, l, r));
        }
        return keep(emitSigned(builder, l, r));
    }

    /** Writes "left op right", each operand in parentheses where it binds looser. */
    void writeWithOperator(SourceWriter writer, String operator) throws IOException {
        // Higher numbers bind looser. The left operand gets parentheses only when it is strictly
        // looser; the right operand also gets them when equal, unless its precedence is 0. For an
        // addition at 6, a right operand that is also an addition prints as a + (b + c), while a
        // left one does not.
        boolean leftParens = left.getPrecedence() > getPrecedence();
        boolean rightParens = right.getPrecedence() >= getPrecedence() && right.getPrecedence() > 0;
        writer.write(leftParens ? "(" : "");
        left.write(writer);
        writer.write((leftParens ? ")" : "") + " " + operator + " " + (rightParens ? "(" : ""));
        right.write(writer);
        writer.write(rightParens ? ")" : "");
    }

    public BinaryOp copyAsBinary() {
        return (BinaryOp) copy();
    }
}
