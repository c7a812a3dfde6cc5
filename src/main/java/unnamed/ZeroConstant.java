/*
 * Represents the zero of a type that is set after construction: it writes as zero, reports
 * containsZero, and emits the builder's zero for that type.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** The zero value of whatever type it is given: 0, 0.0, false, a null pointer, all-zero aggregates. */
public class ZeroConstant extends ConstantExpr {
    private ResolvedType type;

    /**
     * Until this is called the type is null, and getType and emitValue pass that null on.
     */
    void setType(ResolvedType type) {
        this.type = type;
    }

    @Override
    ResolvedType getType() {
        return type;
    }

    @Override
    boolean containsZero() {
        return true;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write("zero");
    }

    @Override
    Operand emitValue(CodeBuilder builder) {
        return keep(builder.zero(type));
    }

    @Override
    public ValueExpr copyValue() {
        ZeroConstant copy = new ZeroConstant();
        copy.type = type;
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
