/*
 * Expression that picks elements from two equal-length vectors by a list of constant indices into
 * a new vector. Lowering analyzes both operands, checks their types and the mask, and only then
 * builds resultType. Emission emits the left and then the right operand, then hands their emitted
 * values, the result type and the mask to builder.shuffleVector.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.List;

public class ShuffleVectorExpr extends Expression {

    /**
     * Null until lowerBody runs, so getType returns null before analysis.
     */
    private ArrayType resultType;
    private Expression left;
    private Expression right;
    /**
     * Shared, not copied, by copy().
     */
    private final List<Long> mask;

    ShuffleVectorExpr(Expression left, Expression right, List<Long> mask) {
        this.left = left;
        this.right = right;
        this.mask = mask;
    }

    @Override
    int getPrecedence() {
        // Binding level used when printing; shared with other call-style forms.
        return 2;
    }

    @Override
    ResolvedType getType() {
        return resultType;
    }

    @Override
    public Expression copy() {
        ShuffleVectorExpr vec = new ShuffleVectorExpr(left.copy(), right.copy(), mask);
        vec.setLocation(getLocation());
        return vec;
    }

    @Override
    public void declare(Scope outer)
            throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(outer);
        left.declare(getScope());
        right.declare(getScope());
    }

    @Override
    protected void lowerBody() throws AnalysisException, CompileException {
        // Each operand is wrapped before analysis, and the wrapper replaces the field.
        left = new ExpressionWrapper(left);
        left.analyze();
        right = new ExpressionWrapper(right);
        right.analyze();
        if (!(left.getType() instanceof ArrayType)) {
            throw new NotVectorException(left);
        }
        if (!(right.getType() instanceof ArrayType)) {
            throw new NotVectorException(right);
        }
        ArrayType lType = (ArrayType) left.getType();
        ArrayType rType = (ArrayType) right.getType();
        // Lengths 4 and 3, for example, are rejected.
        if (lType.length() != rType.length()) {
            throw new CompileException("shuffle_vector requires both vector to be of the same size ("
                    + lType.length() + " != " + rType.length());
        }
        // Element types must be identical, not merely compatible.
        if (!lType.elementType().isIdentical(rType.elementType())) {
            throw new TypeMismatchException(lType.elementType(), rType.elementType(), getLocation());
        }

        // An empty mask is rejected, so the result always has at least one element.
        if (mask.size() < 1) {
            throw new CompileException("shuffle_vector requires at least a mask of one index");
        }

        // mask indices address the concatenation of both input vectors
        long pivot = lType.length() * 2L;
        // With two 4-element vectors, pivot is 8, so valid indices are 0 to 7 and both -1 and 8
        // throw.
        for (Long index : mask) {
            if (index < 0L || pivot <= index) {
                throw new CompileException(
                        "shuffle vector requires the index to be in the range 0.." + (pivot - 1L),
                        getLocation());
            }
        }

        // The result length is the mask size: a 3-index mask over two 4-vectors gives a 3-element
        // vector of the left element type.
        resultType = new ArrayType(lType.elementType(), new IntConstant(mask.size()));
        // The new type is declared in this expression's scope and analyzed before use.
        resultType.declare(getScope());
        resultType.setLocation(getLocation());
        resultType.analyze();
    }

    @Override
    void visit(CodeBuilder builder) {
    }

    @Override
    public Expression simplify() throws AnalysisException, CompileException {
        // Must run after lowerBody, because resultType is only set there.
        left = left.simplify();
        right = right.simplify();
        resultType = resultType.simplified();
        return this;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.print("shuffle_vector(");
        left.write(writer);
        writer.print(", ");
        right.write(writer);
        // Mask indices are printed as extra trailing arguments.
        for (Long aMask : mask) {
            writer.print(", ");
            writer.print(aMask.toString());
        }
        writer.print(")");
    }

    @Override
    protected Operand emitValue(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        visit(builder);
        left.emitValue(builder);
        right.emitValue(builder);
        // Uses the values the operands stored in their emitted fields in the two calls above.
        emitted = builder.shuffleVector(resultType, left.emitted(), right.emitted(), mask, debugLocation);
        return emitted;
    }

    @Override
    public BaseStatement copyAsStatement() {
        return copy();
    }

    @Override
    public BaseStatement simplifyAsStatement() throws AnalysisException, CompileException {
        return simplify();
    }

    @Override
    public AbstractNode simplifyNode() throws AnalysisException, CompileException {
        return simplify();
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
