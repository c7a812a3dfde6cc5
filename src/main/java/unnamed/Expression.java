package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * An expression: a statement with a type and a value. Name groups of the files, each leading to one
 * operation:
 * <ul>
 * <li>type: getType, getValueType and resolvedType call each other in a ring;</li>
 * <li>precedence: getPrecedence, precedence, kind and opcode likewise (higher binds looser);</li>
 * <li>value: emitValue and generate call each other, so an expression overrides one; emit,
 * generateCode and emitCode emit it and keep the result, which emitted and getEmittedValue
 * read;</li>
 * <li>copy: copy is the operation; copyOperand, copyAsExpression, copyExpr and copyAsStatement lead to
 * it; simplify is the operation, resolve and coerce lead to it.</li>
 * </ul>
 */
public abstract class Expression extends BaseStatement implements Declarable {
    Operand generated;
    Operand emitted;
    Operand result;
    Operand emittedValue;
    /** The name the emitted value gets, or null for a fresh one. */
    String resultName;

    ResolvedType getType() {
        return getValueType();
    }

    ResolvedType getValueType() {
        return resolvedType();
    }

    ResolvedType resolvedType() {
        return getType();
    }

    int getPrecedence() {
        return precedence();
    }

    int precedence() {
        return kind();
    }

    int kind() {
        return opcode();
    }

    int opcode() {
        return getPrecedence();
    }

    @Override
    public Declaration getDeclaration() {
        return null;
    }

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

    public abstract Expression copy();

    public Expression copyOperand() {
        return copy();
    }

    public Expression copyAsExpression() {
        return copy();
    }

    public Expression copyExpr() {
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

    void prepare(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
    }

    @Override
    void visit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        prepare(builder);
    }

    Operand emitValue(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        return generate(builder);
    }

    Operand generate(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        return emitValue(builder);
    }

    /** Emits the value and keeps it. */
    @Override
    void emit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        Operand value = emitValue(builder);
        generated = emitted = result = emittedValue = value;
    }

    void generateCode(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        emit(builder);
    }

    Operand emitCode(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        emit(builder);
        return result;
    }

    /** Keeps a value emitted by an override of emitValue and gives it back. */
    Operand keep(Operand value) {
        generated = emitted = result = emittedValue = value;
        return value;
    }

    Operand emitted() {
        return generated != null ? generated : emitted != null ? emitted : result != null ? result : emittedValue;
    }

    Operand getEmittedValue() {
        return emitted();
    }

    /** Indexes the value: an element of a vector or array. */
    protected Operand emitAccess(CodeBuilder builder, Operand index) throws IOException, BitcodeException, AnalysisException, CompileException {
        return getType().emitCall(builder, emitValue(builder), index, java.util.List.of());
    }

    protected Operand emitMemberAccess(CodeBuilder builder, String name) throws IOException, BitcodeException, AnalysisException, CompileException {
        return getType().emitMember(builder, emitValue(builder), name);
    }

    /** Writes an operand, in parentheses when it binds looser than this expression. */
    void writeOperand(SourceWriter writer, Expression operand) throws IOException {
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
