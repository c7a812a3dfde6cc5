/*
 * Holds a block of statements. declare opens a child scope named block at the body's position and
 * declares every statement in it. Analysis, visit and emit then walk the statements in order.
 * simplifyBody replaces each statement with its simplified form and then removes those reporting
 * isNoop. write prints the statements between braces, one per line.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A block of statements in a scope of its own. Simplifying a body simplifies its statements and
 * drops those that do nothing; a body holding cases refuses a second default case.
 */
public class Body extends BaseStatement {
    private final List<BaseStatement> statements = new ArrayList<>();

    public void add(BaseStatement statement) {
        statements.add(statement);
    }

    public List<BaseStatement> getStatements() {
        return statements;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        // The statements are declared in a new scope whose parent is the given scope, not in the
        // given scope itself.
        Scope block = new Scope(scope, "block");
        block.setLocation(getSourceInfo());
        super.declare(block);
        declareUnbound(block, statements.toArray(new AbstractNode[0]));
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        DefaultCase defaultCase = null;
        for (BaseStatement statement : statements) {
            // A second statement of type DefaultCase2 throws DuplicateDefaultException before it
            // is analysed. The statements before it have already been analysed by then.
            if (statement instanceof DefaultCase2) {
                if (defaultCase != null) {
                    throw new DuplicateDefaultException((DefaultCase) statement);
                }
                defaultCase = (DefaultCase) statement;
            }
            statement.analyze();
        }
    }

    public Body simplifyBody() throws AnalysisException, CompileException {
        for (int i = 0; i < statements.size(); i++) {
            // Statements are replaced in place by index, so the list keeps its size and order
            // during this pass; removal happens only afterwards.
            statements.set(i, statements.get(i).simplifyAsStatement());
        }
        statements.removeIf(statement -> {
            try {
                return statement.isNoop();
            } catch (CompileException e) {
                // removeIf's predicate cannot throw checked exceptions, so a CompileException from
                // isNoop leaves as an IllegalStateException that wraps it.
                throw new IllegalStateException(e);
            }
        });
        return this;
    }

    @Override
    public BaseStatement simplifyAsStatement() throws AnalysisException, CompileException {
        return simplifyBody();
    }

    @Override
    boolean isNoop() throws AnalysisException, CompileException {
        // An empty body counts as a no-op, and a single statement that is not a no-op makes the
        // whole body not one.
        for (BaseStatement statement : statements) {
            if (!statement.isNoop()) {
                return false;
            }
        }
        return true;
    }

    @Override
    void visit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        for (BaseStatement statement : statements) {
            statement.visit(builder);
        }
    }

    @Override
    void emit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        for (BaseStatement statement : statements) {
            statement.emit(builder);
        }
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.writeLine("{");
        writer.indent();
        for (BaseStatement statement : statements) {
            statement.write(writer);
            // Only expression statements get a semicolon; every other statement is printed exactly
            // as its own write produces it.
            writer.write(statement instanceof Expression ? ";" : "");
            writer.endLine();
        }
        writer.unindent();
        writer.writeLine("}");
    }

    public Body copy() {
        Body copy = new Body();
        for (BaseStatement statement : statements) {
            // Statements are copied one by one through copyAsStatement and keep their order, and
            // the body's source position carries over to the copy.
            copy.add(statement.copyAsStatement());
        }
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }

    @Override
    public BaseStatement copyAsStatement() {
        return copy();
    }
}
