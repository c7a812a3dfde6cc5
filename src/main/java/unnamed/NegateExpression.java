/*
 * Logical negation of a bool or of a type counted as bool, such as a bool vector. validate wraps
 * and simplifies the operand and rejects other types. simplify folds constants and cancels a
 * double negation. Code generation XORs the operand with an all-true constant of the same shape.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

final class NegateExpression extends UnaryWrapperExpr {
    /**
     * Null until validate runs; copies do not carry it, so a copy must be validated again.
     */
    private ResolvedType valueType;

    NegateExpression(Expression inner) {
        super(inner);
    }

    @Override
    ResolvedType getType() {
        return this.valueType;
    }

    @Override
    public void write(SourceWriter w) throws IOException {
        w.write('!');
        this.writeOperand(w, this.inner);
    }

    @Override
    int getPrecedence() {
        return 3;
    }

    @Override
    protected void validate() throws AnalysisException, CompileException {
        // The operand is wrapped before analysis and simplified; its type becomes the result type.
        this.inner = new ExpressionWrapper(this.inner);
        this.inner.analyze();
        this.inner = this.inner.simplify();
        this.valueType = this.inner.getType();
        if (!(this.valueType instanceof BoolType) && !this.valueType.isInstanceOf(BoolType.class)) {
            throw new InvalidNegationException(this, this.valueType);
        }
    }

    @Override
    void visit(CodeBuilder base) {
    }

    @Override
    public Expression simplify() throws AnalysisException, CompileException {
        // Folds a constant: !true becomes a new false value, analyzed before it is returned.
        if (this.inner instanceof BoolValue) {
            BoolValue val = BoolValue.create(!((BoolValue)this.inner).value, this.getScope());
            val.analyze();
            return val;
        }
        // Cancels a double negation: !!x simplifies to x.
        if (this.inner instanceof NegateExpression) {
            return ((NegateExpression)this.inner).inner;
        }
        return this;
    }

    @Override
    public Operand emitValue(CodeBuilder cb) throws IOException, BitcodeException, AnalysisException, CompileException {
        this.inner.emit(cb);
        // XOR with true flips each bit: true ^ true = false and false ^ true = true. A vector gets
        // an all-true vector of the same array type.
        Operand rhs = this.valueType instanceof ArrayType ? cb.constBoolVector((ArrayType)this.valueType, true) : cb.constBool(true);
        this.emitted = cb.buildXor(this.inner.emitted, rhs, this.debugLocation);
        return this.emitted;
    }

    /**
     * Copies only the operand and location; the result type is recomputed when the copy is
     * validated.
     */
    public NegateExpression copy() {
        NegateExpression neg = new NegateExpression(this.inner.copyAsExpression());
        neg.setLocation(this.getLocation());
        return neg;
    }

    @Override
    public UnaryWrapperExpr copyTyped() {
        return this.copy();
    }

    @Override
    public Expression copyAsExpression() {
        return this.copy();
    }

    @Override
    public BaseStatement copyAsStatement() {
        return this.copy();
    }

    @Override
    public BaseStatement simplifyAsStatement() throws AnalysisException, CompileException {
        return this.simplify();
    }

    @Override
    public AbstractNode simplifyNode() throws AnalysisException, CompileException {
        return this.simplify();
    }

    @Override
    public AbstractNode copyAsNode() {
        return this.copy();
    }

    @Override
    public Object clone() {
        return this.copy();
    }
}
