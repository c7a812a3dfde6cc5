package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A floating point constant, untyped (as a literal is until it meets a type) or of a float type. */
public class FloatConstant extends ValueExpr {
    private final ResolvedType type;
    final double value;

    public FloatConstant(double value) {
        this(new AnyType(), value);
    }

    public FloatConstant(ResolvedType type, double value) {
        this.type = type;
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    double doubleValue() {
        return value;
    }

    @Override
    ResolvedType getType() {
        return type;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        if (!type.isResolved()) {
            type.declare(scope);
        }
    }

    @Override
    boolean isLvalue() {
        return true;
    }

    @Override
    boolean containsZero() {
        return value == 0;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write(Double.toString(value));
    }

    @Override
    Operand emitValue(CodeBuilder builder) {
        return keep(builder.constant(type, value));
    }

    @Override
    public ValueExpr copyValue() {
        FloatConstant copy = new FloatConstant(type.copy(), value);
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
