/*
 * A statement that stores a value through a target place without converting it. Declaration
 * registers both expressions. Analysis requires the target to have a wrapped type and wraps the
 * analyzed value. Emission produces the value, then the target address, then a store. It prints as
 * "target := value;".
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Stores a value into a place as it is, with no conversion: used where lowering binds pointers. */
final class StoreStatement extends BaseStatement {
    private Expression target;
    private Expression value;

    StoreStatement(Expression target, Expression value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        // Registers both expressions with the same scope the statement was declared in.
        declareUnbound(scope, target, value);
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        target.analyze();
        // Both expressions are replaced by their simplified forms, so later steps work on the
        // simplified trees.
        target = target.simplify();
        // Only a target of wrapped type can be stored on. Any other target throws CompileException
        // with the target's description and this statement's source position.
        if (!target.getType().isWrapped()) {
            throw new CompileException("It is impossible to store a value on: " + target.describe(), getSourceInfo());
        }
        value = ExpressionWrapper.wrap(analyzed(value));
    }

    private Expression analyzed(Expression e) throws AnalysisException, CompileException {
        e.analyze();
        return e.simplify();
    }

    /**
     * Intentionally has no effect for this statement.
     */
    @Override
    void visit(CodeBuilder builder) {
    }

    @Override
    void emit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        // Setup runs before any operand is emitted.
        prepareEmit(builder);
        // The value is emitted before the target, so its instructions come first in the generated
        // code.
        Operand v = value.emitValue(builder);
        builder.buildStore(target.emitValue(builder), v, 8, debugLocation);
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        target.write(writer);
        writer.write(" := ");
        value.write(writer);
        writer.writeLine(";");
    }

    @Override
    public BaseStatement copyAsStatement() {
        // Both expressions are copied, and the source position is carried over so errors in the
        // copy point to the same place.
        StoreStatement copy = new StoreStatement(target.copy(), value.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
