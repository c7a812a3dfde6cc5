/*
 * Builds a pointer to a stored value. Validation analyses and simplifies the operand and rejects
 * any operand whose type is not wrapped. It then builds a pointer type to that type with one
 * wrapping stripped. Emission reuses the operand's place name, retyped as that pointer.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** The address of a place: a pointer to its value. */
public class AddressOfExpression extends Expression {
    private Expression operand;
    private PointerNode type;

    public AddressOfExpression(Expression operand) {
        this.operand = operand;
    }

    @Override
    ResolvedType getType() {
        return type;
    }

    @Override
    int getPrecedence() {
        return 3;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        declareUnbound(scope, operand);
    }

    @Override
    protected void validate() throws AnalysisException, CompileException {
        operand.analyze();
        operand = operand.simplify();
        // Only an operand whose type isWrapped has an address; any other operand fails with a
        // compile error that quotes its description.
        if (!operand.getType().isWrapped()) {
            throw new CompileException("Only a stored value has an address: " + operand.describe(), getSourceInfo());
        }
        // The pointer type is declared in this node's scope and analysed here, so getType returns
        // null until validate has run.
        type = new PointerNode(operand.getType().stripOne());
        type.declare(getScope());
        type.analyze();
    }

    @Override
    Operand emitValue(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        // An operand that was already emitted is not emitted again, so its instructions appear
        // only once. The result keeps the place's name and changes only its type.
        Operand place = operand.emitted() != null ? operand.emitted() : operand.emitValue(builder);
        return keep(new Operand(place.name, type));
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write('&');
        writeOperand(writer, operand);
    }

    @Override
    public Expression copy() {
        AddressOfExpression copy = new AddressOfExpression(operand.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
