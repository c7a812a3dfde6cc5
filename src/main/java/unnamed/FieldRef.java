/*
 * Wraps a MemberNode built from the declared type, name and initializer, and forwards source info,
 * declaration, analysis, emission and writing to it. declare also enters that variable into the
 * scope, so later statements find its name.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A local variable declared by a statement of a body; its name is known from there on in the scope. */
final class FieldRef extends BaseStatement {
    private final MemberNode variable;
    private final ResolvedType type;
    private final String name;
    private final Expression init;

    FieldRef(ResolvedType type, String name, Expression init) {
        this.type = type;
        this.name = name;
        this.init = init;
        // The variable gets its own copy of the initializer, so it shares no nodes with the tree
        // that was passed in.
        variable = new MemberNode(type, name, init == null ? null : init.copy());
    }

    @Override
    public void setSourceInfo(SourceInfo sourceInfo) {
        super.setSourceInfo(sourceInfo);
        variable.setSourceInfo(sourceInfo);
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        variable.declare(scope);
        scope.declare(variable);
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        variable.analyze();
    }

    @Override
    void visit(CodeBuilder builder) {
    }

    @Override
    void emit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        variable.emit(builder);
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        variable.write(writer);
    }

    @Override
    public BaseStatement copyAsStatement() {
        // The original init is passed and the constructor copies it again, so the copy shares no
        // initializer nodes with this statement.
        FieldRef copy = new FieldRef(type.copy(), name, init);
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
