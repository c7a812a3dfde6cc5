package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * A name used in an expression, standing for its declaration in scope: a variable is a place (a
 * reference to its type), a named constant its value, a function the function.
 */
public class Identifier extends Expression {
    final String name;
    private Declaration declaration;
    private ResolvedType type;

    public Identifier(String name) {
        this.name = name;
    }

    @Override
    public Declaration getDeclaration() {
        return declaration;
    }

    @Override
    ResolvedType getType() {
        return type;
    }

    @Override
    int getPrecedence() {
        return 0;
    }

    /**
     * The declaration is analyzed before its type is taken, since the type comes from it.
     */
    @Override
    protected void validate() throws AnalysisException, CompileException {
        declaration = getScope().lookup(name);
        if (declaration == null) {
            // Thrown when no declaration of the name is in scope.
            throw new UndeclaredIdentifierException(this);
        }
        declaration.analyze();
        type = typeOf(declaration, getScope());
    }

    /** The type of an expression standing for the declaration. */
    static ResolvedType typeOf(Declaration declaration, Scope scope) throws AnalysisException, CompileException {
        // A variable stands for its place, so its type is wrapped in a reference, declared and
        // analyzed in this scope.
        if (declaration instanceof VariableNode) {
            ResolvedType place = new ReferenceNode(((VariableNode) declaration).getType());
            place.declare(scope);
            place.analyze();
            return place;
        } else if (declaration instanceof SubprogramNode) {
            return ((SubprogramNode) declaration).getSignature();
        }
        return declaration.getDeclaredType();
    }

    /** A named constant folds to its value. */
    @Override
    public Expression simplify() throws AnalysisException, CompileException {
        return constantOf(declaration, this);
    }

    /**
     * The folded value takes the use's source info, so messages point at the use; it is resolved
     * in the use's scope and analyzed before simplifying. Otherwise the use itself is returned.
     */
    static Expression constantOf(Declaration declaration, Expression use) throws AnalysisException, CompileException {
        if (declaration instanceof ValueNode && ((ValueNode) declaration).getValue().isLvalue()) {
            Expression value = ((ValueNode) declaration).getValue().copy();
            value.setSourceInfo(use.getSourceInfo());
            value.resolve(use.getScope());
            value.analyze();
            return value.simplify();
        }
        return use;
    }

    /** A variable emits the pointer to its place; the IR has pointers where the language has references. */
    static Operand emitDeclaration(Declaration declaration, ResolvedType type, CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        // A variable gives its storage pointer, a function its function.
        if (declaration instanceof VariableNode) {
            return ((VariableNode) declaration).storage(builder);
        } else if (declaration instanceof SubprogramNode) {
            return ((SubprogramNode) declaration).getFunction();
        }
        // Any other declaration must be a ValueNode, or the cast throws.
        return ((ValueNode) declaration).getValue().emitValue(builder);
    }

    @Override
    Operand emitValue(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        return keep(emitDeclaration(declaration, type, builder));
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write(name);
    }

    @Override
    public Expression copy() {
        Identifier copy = new Identifier(name);
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
