/*
 * Holds a long literal, typed as VoidType3 when no type is given; it prints in decimal and emits
 * as a constant of its type through the code builder.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** An integer constant. */
public class IntConstant extends NumberConstant {
    private final long value;

    public IntConstant(long value) {
        this(new VoidType3(), value);
    }

    public IntConstant(int value) {
        // The int widens to long with its value unchanged.
        this((long) value);
    }

    public IntConstant(ResolvedType type, long value) {
        super(type);
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    long longValue() {
        // Returns the same value as getValue and value().
        return value;
    }

    long value() {
        return value;
    }

    @Override
    boolean containsZero() {
        // Only an exact value of 0 counts as zero.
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
        // The copy keeps the original's source info, so messages about it point to the same place.
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
