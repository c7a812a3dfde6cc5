/*
 * Declares a typed constant with an initialiser expression. Declaring registers the type and value
 * in the scope, analysis checks both and then swaps in the simplified value, and writing prints it
 * back as const T name = value;. Its visit and emit steps produce no code of its own.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A named constant value of a type, such as the length of an array; names of it stand for the value. */
public class ValueNode extends Declaration {
    private ResolvedType type;
    private final String name;
    private Expression value;

    public ValueNode(ResolvedType type, String name, Expression value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ResolvedType getDeclaredType() {
        return type;
    }

    public Expression getValue() {
        return value;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        declareUnbound(scope, type, value);
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        type.analyze();
        value.analyze();
        // Simplifying after analysis means getValue returns the simplified expression from then
        // on.
        value = value.simplify();
    }

    @Override
    void visit(CodeBuilder builder) {
    }

    @Override
    void emit(CodeBuilder builder) {
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write("const ");
        type.write(writer);
        writer.write(" " + name + " = ");
        value.write(writer);
        writer.write(";");
    }

    @Override
    public Declaration copy() {
        // The copy gets its own copies of the type and value but keeps the same source position.
        ValueNode copy = new ValueNode(type.copy(), name, value.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
