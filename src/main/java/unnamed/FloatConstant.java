/*
 * Holds a double literal that prints in Java's decimal form and emits as a constant of its type
 * through the code builder; without a given type it starts as AnyType.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A floating point constant. */
public class FloatConstant extends NumberConstant {
    final double value;

    public FloatConstant(double value) {
        this(new AnyType(), value);
    }

    public FloatConstant(ResolvedType type, double value) {
        super(type);
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    double doubleValue() {
        return value;
    }

    @Override
    boolean containsZero() {
        // Both 0.0 and -0.0 count as zero, since == treats them as equal.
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
        // The copy keeps the original's source info, so messages about it point to the same place.
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
