/*
 * Declaration form of a compile-time assertion. Lowering analyzes and simplifies the condition,
 * requires it to be a BoolType that folds to a BoolValue, and throws
 * StaticAssertionFailedException when it is false. It has no usable name, is never skippable and
 * emits nothing.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

final class StaticAssertStatement extends Declaration {

    private Expression condition;

    StaticAssertStatement(Expression condition) {
        this.condition = condition;
    }

    @Override
    void visit(CodeBuilder builder) {
    }

    @Override
    public void emit(CodeBuilder codeBuilder) {
    }

    @Override
    public String getName() {
        // Callers must not ask for the name; this always throws.
        throw new IllegalStateException("The name of a static assertion should never be asked");
    }

    @Override
    public boolean isSkippable() {
        // Always false, so this declaration is not reported as skippable.
        return false;
    }

    @Override
    public Declaration copy() {
        StaticAssertStatement assertStatement = new StaticAssertStatement(condition.copy());
        assertStatement.setLocation(getLocation());
        return assertStatement;
    }

    @Override
    protected void lowerBody() throws AnalysisException, CompileException {
        // Analysis must precede simplify; the folded condition replaces the field and is what
        // write prints afterwards.
        condition.analyze();
        condition = condition.simplify();
        // A non-boolean condition fails with a type mismatch before the constant check.
        if (!(condition.getType() instanceof BoolType)) {
            throw new TypeMismatchException(condition, new BoolType());
        }
        // A boolean that does not fold to a literal is rejected, with its describe() text in the
        // message.
        if (!(condition instanceof BoolValue)) {
            throw new CompileException("Expression is not a constant boolean value expression: "
                    + condition.describe(),
                    getLocation());
        }
        // Only a folded false raises the assertion failure.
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
    public void declare(Scope outer)
            throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(outer);
        // The condition is declared in the scope set up by super.declare.
        condition.declare(getScope());
    }

    @Override
    public AbstractNode copyNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
