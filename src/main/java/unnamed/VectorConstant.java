/*
 * Builds a vector value from a list of element expressions, where the same expression object may
 * appear at several positions. Analysis needs at least one element and types the vector as an
 * array of the first element's type, with the element count as its length. Simplify replaces
 * elements while keeping shared positions shared, and emitting starts from an undefined vector of
 * that array type.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A vector built from its element expressions, which may be one shared expression repeated. */
public class VectorConstant extends ValueExpr {
    private final List<Expression> elements = new ArrayList<>();
    private ArrayType type;

    /**
     * Each item is cast to Expression, so a list holding anything else fails here with a
     * ClassCastException.
     */
    public VectorConstant(List elements) {
        for (Object element : elements) {
            this.elements.add((Expression) element);
        }
    }

    @Override
    ResolvedType getType() {
        return type;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        declareUnbound(scope, elements.toArray(new AbstractNode[0]));
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        if (elements.isEmpty()) {
            throw new EmptyVectorException(this);
        }
        for (Expression element : elements) {
            element.analyze();
        }
        // Example: three elements whose first has type T give an array of T with length 3; only
        // the first element's type is read.
        type = new ArrayType(elements.get(0).getType(), new IntConstant(elements.size()));
        type.setSourceInfo(getSourceInfo());
        type.declare(getScope());
        type.analyze();
    }

    @Override
    public Expression simplify() throws AnalysisException, CompileException {
        // Every position from i on that holds the same object is replaced, not just position i, so
        // a repeated expression stays one shared object. A later i that reaches such a position
        // finds the simplified object and simplifies that object in turn.
        for (int i = 0; i < elements.size(); i++) {
            Expression element = elements.get(i);
            Expression simplified = element.simplify();
            for (int j = i; j < elements.size(); j++) {
                if (elements.get(j) == element) {
                    elements.set(j, simplified);
                }
            }
        }
        return this;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write('{');
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                writer.write(", ");
            }
            elements.get(i).write(writer);
        }
        writer.write('}');
    }

    /** Inserts each element into the vector in turn; a shared element is emitted once. */
    @Override
    Operand emitValue(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        Operand vector = builder.undefined(type);
        for (int i = 0; i < elements.size(); i++) {
            Expression element = elements.get(i);
            if (element.emitted() == null) {
                element.emit(builder);
            }
            vector = builder.buildInsertElement(vector, element.emitted(), builder.constant(new Label(), i), debugLocation);
        }
        return keep(vector);
    }

    @Override
    public ValueExpr copyValue() {
        List copies = new ArrayList();
        for (Expression element : elements) {
            copies.add(element.copy());
        }
        VectorConstant copy = new VectorConstant(copies);
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
