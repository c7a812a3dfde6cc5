package unnamed;

import java.io.IOException;

/**
 * A wildcard over an operand: standing alone it is its operand; where it indexes, combine makes
 * the index from the operand and the stride.
 */
abstract class WildcardBase extends Expression {
    Expression operand;

    WildcardBase(Expression operand) {
        this.operand = operand;
    }

    /**
     * Builds the index expression from the operand and the stride.
     */
    abstract Expression combine(Expression operand, Expression stride) throws AnalysisException, CompileException;

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        operand.declare(scope);
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        operand.analyze();
    }

    @Override
    ResolvedType getType() {
        // The type is the operand's, so it is known only after the operand is analysed.
        return operand.getType();
    }

    @Override
    int getPrecedence() {
        // Precedence 0, whatever the operand's precedence.
        return 0;
    }

    @Override
    Operand emitValue(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        // Standing alone, only the operand is emitted; the stride takes part only through combine.
        return keep(operand.emitValue(builder));
    }
}
