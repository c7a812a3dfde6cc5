/*
 * Statement form of a compile-time assertion. Lowering analyzes and simplifies the condition, then
 * requires a BoolType that folds to a constant BoolValue. It throws StaticAssertionFailedException
 * when that value is false. visit and emit produce no code.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

class StaticAssertDeclaration extends BaseStatement {

    private Expression condition;

    StaticAssertDeclaration(Expression condition) {
        this.condition = condition;
    }

    @Override
    void visit(CodeBuilder builder) {
    }

    @Override
    void emit(CodeBuilder codeBuilder) {
    }

    /**
     * Overriding this breaks BaseStatement's copy recursion; the location is carried to the copy.
     */
    @Override
    public BaseStatement copyAsStatement() {
        StaticAssertDeclaration stmt = new StaticAssertDeclaration(condition.copy());
        stmt.setLocation(getLocation());
        return stmt;
    }

    @Override
    public void declare(Scope outer)
            throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(outer);
        condition.declare(getScope());
    }

    @Override
    protected void lowerBody() throws AnalysisException, CompileException {
        // Analysis must precede simplify, and the simplified result replaces the field, so later
        // writes print it.
        condition.analyze();
        condition = condition.simplify();
        // The type check comes first, so a non-boolean condition gives a type mismatch, not the
        // constant error.
        if (!(condition.getType() instanceof BoolType)) {
            throw new TypeMismatchException(condition, new BoolType());
        }
        // A boolean condition that simplify cannot fold to a constant fails here, with its
        // describe() text in the message.
        if (!(condition instanceof BoolValue)) {
            throw new CompileException("Expression is not a constant boolean value expression: "
                    + condition.describe(),
                    getLocation());
        }
        // Only a folded false fails; true passes silently and generates nothing.
        if (!(((BoolValue) condition).getValue())) {
            throw new StaticAssertionFailedException(this);
        }
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.print("static_assert ");
        condition.write(writer);
        writer.println(";");
    }

    @Override
    public AbstractNode copyNode() {
        return copyAsStatement();
    }

    @Override
    public Object clone() {
        return copyAsStatement();
    }
}
