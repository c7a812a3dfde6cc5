package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** An integer constant, untyped (as a literal is until it meets a type) or of an integer type. */
public class IntConstant extends ValueExpr {
    private final ResolvedType type;
    private final long value;

    public IntConstant(long value) {
        this(new VoidType3(), value);
    }

    public IntConstant(int value) {
        this((long) value);
    }

    public IntConstant(ResolvedType type, long value) {
        this.type = type;
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    long longValue() {
        return value;
    }

    long value() {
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
        writer.write(Long.toString(value));
    }

    @Override
    Operand emitValue(CodeBuilder builder) {
        return keep(builder.constant(type, value));
    }

    @Override
    public ValueExpr copyValue() {
        IntConstant copy = new IntConstant(type.copy(), value);
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
