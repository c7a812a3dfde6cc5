/*
 * Adds one to an integer held in a place: analysis demands a wrapped type whose inner type is an
 * integer, and emission loads the value, adds one and stores the sum back to the same place.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** Adds one to the integer in a place. */
final class IncrementStatement extends BaseStatement {
    private Expression target;

    IncrementStatement(Expression target) {
        this.target = target;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        declareUnbound(scope, target);
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        target.analyze();
        target = target.simplify();
        // Only a wrapped type with an IntegerType one level in passes, e.g. an identifier of an
        // integer variable, whose type is a reference; a plain integer value fails.
        if (!target.getType().isWrapped() || !(target.getType().stripOne() instanceof IntegerType)) {
            throw new TypeMismatchException(target, new Label());
        }
    }

    @Override
    void visit(CodeBuilder builder) {
    }

    @Override
    void emit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        prepareEmit(builder);
        // The target emits the pointer to its place, which serves both the load and the store.
        Operand place = target.emitValue(builder);
        Operand value = builder.buildLoad(place, 8, debugLocation);
        // The constant 1 takes the loaded value's type so both add operands match, and a plain add
        // wraps on overflow.
        builder.buildStore(place, builder.instruction("add", value, builder.constant(value.type, 1L), debugLocation), 8, debugLocation);
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        target.write(writer);
        writer.writeLine("++;");
    }

    @Override
    public BaseStatement copyAsStatement() {
        IncrementStatement copy = new IncrementStatement(target.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
