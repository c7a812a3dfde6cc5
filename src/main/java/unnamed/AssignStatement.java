/*
 * Type-checks and lowers an assignment. validate makes sure the target can hold a value and fits
 * the value to the target's stored type. A scalar or one-element array is broadcast into a wider
 * array, and a one-element array narrows to a scalar. emit evaluates the value, then stores it
 * through the target's pointer. Storing into one element of a wrapped vector is a load, insert and
 * store.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;
import java.util.ArrayList;

final class AssignStatement extends BaseStatement {
    private Expression target;
    private Expression value;

    AssignStatement(Expression target, Expression value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void write(SourceWriter w) throws IOException {
        this.target.write(w);
        w.write(" = ");
        this.value.write(w);
        w.writeLine(";");
    }

    @Override
    protected void validate() throws AnalysisException, CompileException {
        // The target is analyzed before the value because the value is checked against the
        // target's type.
        this.target.analyze();
        this.target = this.target.simplify();
        if (this.target.getType().isRefWrapper()) {
            this.target = ExpressionWrapper.wrap(this.target);
        }
        // The target is storable if its type is wrapped, or if it indexes into an array whose type
        // is wrapped; anything else is a compile error.
        if (!this.target.getType().isWrapped() && (!(this.target instanceof CheckedExpr) || !((CheckedExpr)this.target).getArray().getType().isWrapped())) {
            throw new CompileException("It is impossible to store a value on: " + this.target.toSource(), this.getLocation());
        }
        this.value = new ExpressionWrapper(new ExpressionWrapper(this.value));
        this.value.analyze();
        this.value = this.value.simplify();
        // A zero constant adopts the stored type, so it needs no conversion.
        if (this.value instanceof ZeroConstant) {
            ((ZeroConstant)this.value).setType(this.target.getType().stripOne());
        } else {
            // Stripping one wrapper from the target type gives the type actually stored.
            ResolvedType ltype = this.target.getType().stripOne();
            ResolvedType rtype = this.value.getType();
            // Broadcasts a scalar into an array. Storing x into an array of length 4 builds a
            // vector holding the same coerced node four times. The element type must match
            // exactly.
            if (ltype instanceof ArrayType && rtype instanceof BaseType) {
                ArrayType ltypeArr = (ArrayType)ltype;
                if (!ltypeArr.getElementType().isSameType(rtype)) {
                    throw new TypeMismatchException(this.value, ltypeArr.getElementType());
                }
                Expression val = new Coercion(MemberAccess.wrap(this.value, ltypeArr.getElementType(), this.getScope(), true));
                val.declare(this.getScope());
                ArrayList vector = new ArrayList();
                for (int i = 0; i < ltypeArr.getLength(); ++i) {
                    vector.add(val);
                }
                this.value = new VectorConstant(vector);
                this.value.declare(this.getScope());
                this.value.analyze();
                this.value = this.value.simplify();
            } else if (ltype instanceof ArrayType && rtype instanceof ArrayType && ((ArrayType)ltype).getLength() > 1L && ((ArrayType)rtype).getLength() == 1L) {
                ArrayType psrcType = (ArrayType)rtype;
                ArrayType psinkType = (ArrayType)ltype;
                if (!psinkType.getElementType().isSameType(psrcType.getElementType())) {
                    throw new TypeMismatchException(this.value, psinkType.getElementType());
                }
                Expression val = new Coercion(MemberAccess.wrap(new CheckedExpr(this.value, new IntConstant(0L)), psinkType.getElementType(), this.getScope(), true));
                val.declare(this.getScope());
                ArrayList vector = new ArrayList();
                for (int i = 0; i < psinkType.getLength(); ++i) {
                    vector.add(val);
                }
                this.value = new VectorConstant(vector);
                this.value.declare(this.getScope());
                this.value.analyze();
                this.value = this.value.simplify();
            } else if (ltype instanceof BaseType && rtype instanceof ArrayType) {
                ArrayType rtypeArr = (ArrayType)rtype;
                if (rtypeArr.getLength() != 1L || !ltype.isSameType(rtypeArr.getElementType())) {
                    throw new TypeMismatchException(this.value, ltype);
                }
                this.value = new CheckedExpr(this.value, new IntConstant(0L));
                this.value.declare(this.getScope());
                this.value.analyze();
                this.value = this.value.simplify();
            } else {
                // Otherwise the types must match after stripping one wrapper from the value. If
                // they are the same but not identical, the value is wrapped into the exact target
                // type.
                if (!ltype.isSameType(rtype.stripOne())) {
                    throw new TypeMismatchException(this.value, ltype);
                }
                assert FloatCore.checkCodeGen(this.value.isResolved());
                if (!ltype.isIdentical(this.value.getType().stripOne())) {
                    this.value = MemberAccess.wrap(this.value, ltype, this.getScope(), true);
                }
            }
        }
    }

    @Override
    public void declare(Scope parent) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(parent);
        this.target.declare(this.getScope());
        // A value already resolved during validate is not declared again.
        if (!this.value.isResolved()) {
            this.value.declare(this.getScope());
        }
    }

    public AssignStatement copy() {
        AssignStatement stmnt = new AssignStatement(this.target.copyAsExpression(), this.value.copyAsExpression());
        stmnt.setLocation(this.getLocation());
        return stmnt;
    }

    /**
     * Simplifies both sides again and returns this statement itself, not a copy.
     */
    public AssignStatement reduceSelf() throws AnalysisException, CompileException {
        this.target = this.target.simplify();
        this.value = this.value.simplify();
        return this;
    }

    @Override
    void visit(CodeBuilder cc) {
    }

    @Override
    void emit(CodeBuilder cb) throws IOException, BitcodeException, AnalysisException, CompileException {
        this.setDebugScope(cb.getDebugScope());
        // The value is emitted before the target, so its side effects come first.
        Operand valVal = this.value.emitValue(cb);
        this.setDebugScope(cb.getDebugScope());
        if (this.target instanceof CheckedExpr) {
            CheckedExpr chExpr = (CheckedExpr)this.target;
            ResolvedType rtype = chExpr.getArray().getType();
            // Taken only when the indexed array is a wrapped vector type; other indexed targets
            // fall through to the plain store below.
            if (rtype.isWrapped() && rtype.getTargetType() instanceof ArrayType) {
                Operand ptr = chExpr.getArray().emitValue(cb);
                // load the vector, replace one element and store it back
                cb.buildStore(ptr, cb.buildInsertElement(cb.buildLoad(ptr, 8, this.debugLocation), valVal, chExpr.getIndex().emitValue(cb), this.debugLocation), 8, this.debugLocation);
                return;
            }
        }
        // The target emits as an address, checked to be a non-void pointer before the store.
        Operand val = this.target.emitValue(cb);
        assert FloatCore.checkCodeGen(!val.type.isVoid());
        assert FloatCore.checkCodeGen(val.type.isPointer());
        // Adds the source location and text of the assignment as a comment in the output.
        cb.addComment(this.getLocation() + ": " + this.toSource());
        cb.buildStore(val, valVal, 8, this.debugLocation);
    }

    @Override
    public BaseStatement copyAsStatement() {
        return this.copy();
    }

    @Override
    public BaseStatement simplifyAsStatement() throws AnalysisException, CompileException {
        return this.reduceSelf();
    }

    @Override
    public AbstractNode simplifyNode() throws AnalysisException, CompileException {
        return this.reduceSelf();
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
