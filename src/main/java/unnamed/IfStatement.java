/*
 * An if statement that checks its condition as a bool, folds a constant condition down to the
 * branch it picks, and otherwise emits a conditional branch between labelled then, else and end
 * blocks.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A conditional statement; a constant condition leaves only the branch it picks. */
final class IfStatement extends BaseStatement {
    private Expression condition;
    private BaseStatement thenStatement;
    private BaseStatement elseStatement;

    IfStatement(Expression condition, BaseStatement thenStatement, BaseStatement elseStatement) {
        this.condition = condition;
        this.thenStatement = thenStatement;
        this.elseStatement = elseStatement;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        declareUnbound(scope, condition, thenStatement, elseStatement);
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        condition = ExpressionWrapper.wrap(condition);
        // Simplifying here turns a constant condition into a BoolValue, which is what
        // simplifyAsStatement later tests for.
        condition = TypeChecks.ensureBool(condition).simplify();
        thenStatement.analyze();
        if (elseStatement != null) {
            elseStatement.analyze();
        }
    }

    @Override
    public BaseStatement simplifyAsStatement() throws AnalysisException, CompileException {
        // Branches are simplified first, so the branch returned for a constant condition is
        // already simplified.
        thenStatement = thenStatement.simplifyAsStatement();
        elseStatement = elseStatement == null ? null : elseStatement.simplifyAsStatement();
        if (condition instanceof BoolValue) {
            BaseStatement taken = ((BoolValue) condition).getValue() ? thenStatement : elseStatement;
            // A false condition with no else leaves a NoOpStatement, so callers never get null.
            return taken != null ? taken : new NoOpStatement();
        }
        return this;
    }

    @Override
    void visit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        // The condition is visited before the branches, matching their order in the emitted code.
        condition.visit(builder);
        thenStatement.visit(builder);
        if (elseStatement != null) {
            elseStatement.visit(builder);
        }
    }

    @Override
    void emit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        prepareEmit(builder);
        // Each if takes its own id, so nested ifs get distinct labels, e.g. id 7 gives IfThen_7,
        // IfElse_7 and IfEnd_7.
        int id = builder.nextId();
        String thenLabel = "IfThen_" + id;
        String elseLabel = "IfElse_" + id;
        String endLabel = "IfEnd_" + id;
        Operand test = condition.emitValue(builder);
        // Without an else, the false edge goes straight to the end label.
        builder.emitConditionalBranch(test, thenLabel, elseStatement != null ? elseLabel : endLabel, debugLocation);
        builder.placeLabel(thenLabel);
        thenStatement.emit(builder);
        // Each branch ends with a jump to the end label, so the then block cannot run on into the
        // else block.
        builder.branch(endLabel, debugLocation);
        if (elseStatement != null) {
            builder.placeLabel(elseLabel);
            elseStatement.emit(builder);
            builder.branch(endLabel, debugLocation);
        }
        builder.placeLabel(endLabel);
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write("if (");
        condition.write(writer);
        writer.writeLine(")");
        thenStatement.write(writer);
        // A branch that is an expression gets a semicolon here; other statements write their own
        // ending.
        writer.write(thenStatement instanceof Expression ? ";" : "");
        writer.endLine();
        if (elseStatement != null) {
            writer.writeLine("else");
            elseStatement.write(writer);
            writer.write(elseStatement instanceof Expression ? ";" : "");
        }
    }

    @Override
    public BaseStatement copyAsStatement() {
        // A missing else stays null in the copy, and the copy keeps the original's source info.
        IfStatement copy = new IfStatement(condition.copy(), thenStatement.copyAsStatement(),
                elseStatement == null ? null : elseStatement.copyAsStatement());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
