package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * An expression: a statement with a type and a value. emitValue emits the value; emit emits it and
 * keeps it, which emitted reads. copy is the copy operation, and copyOperand, copyAsExpression
 * and copyAsStatement lead to it; simplify is the simplification, and resolve and coerce lead to
 * it.
 */
public abstract class Expression extends BaseStatement implements Declarable {
    /** The value emitted last, kept for the nodes that read it after emitting. */
    Operand emitted;
    /** The name the emitted value gets, or null for a fresh one. */
    String resultName;

    abstract ResolvedType getType();

    /** How loosely the expression binds: 0 for a leaf; higher binds looser. */
    abstract int getPrecedence();

    /**
     * A plain expression declares nothing. FieldAccess returns the declaration its member resolved
     * to.
     */
    @Override
    public Declaration getDeclaration() {
        return null;
    }

    /**
     * The member is looked up through the static type of the expression.
     */
    public Declaration lookupMember(String name) throws LookupException, UnresolvedMemberException, CompileException {
        return getType().resolveMember(name);
    }

    /** Whether the expression is a constant value. */
    boolean isLvalue() {
        return false;
    }

    boolean containsZero() {
        return false;
    }

    boolean isFalse() {
        return false;
    }

    /**
     * copyOperand, copyAsExpression, copyAsStatement and clone all end here by default, so
     * overriding copy covers all of them.
     */
    public abstract Expression copy();

    public Expression copyOperand() {
        return copy();
    }

    public Expression copyAsExpression() {
        return copy();
    }

    @Override
    public BaseStatement copyAsStatement() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }

    public Expression simplify() throws AnalysisException, CompileException {
        return this;
    }

    /**
     * resolve and coerce both default to simplify. Override them only for work beyond
     * simplification.
     */
    public Expression resolve() throws AnalysisException, CompileException {
        return simplify();
    }

    public Expression coerce() throws AnalysisException, CompileException {
        return simplify();
    }

    @Override
    public BaseStatement simplifyAsStatement() throws AnalysisException, CompileException {
        return simplify();
    }

    @Override
    public AbstractNode simplifyNode() throws AnalysisException, CompileException {
        return simplify();
    }

    /**
     * Expressions produce nothing in the visit pass; their code comes from emit.
     */
    @Override
    void visit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
    }

    abstract Operand emitValue(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException;

    /** Emits the value and keeps it. */
    @Override
    void emit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        // This replaces any value kept before, so emitted() gives only the latest emission.
        emitted = emitValue(builder);
    }

    /** Keeps a value emitted by an override of emitValue and gives it back. */
    Operand keep(Operand value) {
        emitted = value;
        return value;
    }

    /**
     * Null until emit or keep has run on this node.
     */
    Operand emitted() {
        return emitted;
    }

    /** Indexes the value: an element of a vector or array. */
    protected Operand emitAccess(CodeBuilder builder, Operand index) throws IOException, BitcodeException, AnalysisException, CompileException {
        // emitValue is called afresh here, so every access emits the value's code again.
        return getType().emitCall(builder, emitValue(builder), index, java.util.List.of());
    }

    protected Operand emitMemberAccess(CodeBuilder builder, String name) throws IOException, BitcodeException, AnalysisException, CompileException {
        return getType().emitMember(builder, emitValue(builder), name);
    }

    /** Writes an operand, in parentheses when it binds looser than this expression. */
    void writeOperand(SourceWriter writer, Expression operand) throws IOException {
        // Equal precedence gets no parentheses. An operand of precedence 1 under a FieldAccess (1)
        // is written bare, while one of 2 is wrapped.
        boolean parens = operand.getPrecedence() > getPrecedence();
        if (parens) {
            writer.write('(');
        }
        operand.write(writer);
        if (parens) {
            writer.write(')');
        }
    }
}
