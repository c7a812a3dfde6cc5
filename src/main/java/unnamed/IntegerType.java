/*
 * Describes a fixed-width integer type for the compiler. Subclasses give the width, the signedness
 * and the range check, and the shared code derives from them the type's name, its source spelling,
 * the coercion of bool, integer and float constants, and the cast instruction chosen for each
 * source type. Integer constants are checked against the range unless truncation is asked for,
 * then wrapped to the width, so a truncated constant keeps only its low bits. Debug metadata for
 * the type is built from its byte size and its signedness.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** An integer type of a bit width, signed or not. */
public abstract class IntegerType extends BaseType {
    public abstract int getBitWidth();

    public abstract boolean isSigned();

    public abstract boolean isInRange(long value);

    @Override
    public int bitWidth() {
        return getBitWidth();
    }

    @Override
    public String typeName() {
        // The name uses only the width, so a signed and an unsigned type of the same width share a
        // name, e.g. i32.
        return "i" + getBitWidth();
    }

    @Override
    boolean isIdentical(ResolvedType type) {
        // Identity is by exact class: two instances of one subclass match, but two subclasses of
        // the same width and sign do not.
        return type != null && type.getClass() == getClass();
    }

    @Override
    boolean fitsLong(long value) {
        return isInRange(value);
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        // Only the signed 32-bit type is written as plain int; every other type gets its width
        // appended, e.g. uint8 or int64.
        writer.write((isSigned() ? "int" : "uint") + (getBitWidth() == 32 && isSigned() ? "" : String.valueOf(getBitWidth())));
    }

    /** The value wrapped to this type's width, as two's complement arithmetic does. */
    long wrapValue(long value) {
        int bits = getBitWidth();
        // In Java 1L << 64 equals 1, which would give a zero mask, so widths of 64 and up return
        // the value unchanged.
        if (bits >= 64) {
            return value;
        }
        // Example for signed 8 bits: 300 masks to 44 with the top bit clear and stays 44; 200
        // masks to 200 with the top bit set and becomes 200 - 256 = -56.
        long masked = value & ((1L << bits) - 1);
        return isSigned() && (masked >> (bits - 1)) != 0 ? masked - (1L << bits) : masked;
    }

    @Override
    public ValueExpr coerceValue(BoolValue value, boolean trunc) throws AnalysisException, CompileException {
        // true becomes 1 and false becomes 0, keeping the bool's source position.
        return placed(new IntConstant(this, value.getValue() ? 1 : 0), value);
    }

    /** A constant out of range is an error, unless it is truncated. */
    @Override
    public ValueExpr fromLong(IntConstant value, boolean trunc) throws AnalysisException, CompileException {
        long v = value.getValue();
        if (!isInRange(v) && !trunc) {
            throw new CompileException("Constant " + v + " out of range of " + describe(), value.getSourceInfo());
        }
        // An in-range value passes through wrapping unchanged; a truncated one is reduced to the
        // width.
        return placed(new IntConstant(this, wrapValue(v)), value);
    }

    @Override
    public ValueExpr fromDouble(FloatConstant value, boolean trunc) throws AnalysisException, CompileException {
        // The cast to long drops the fraction, e.g. 3.9 becomes 3, and the result is then checked
        // like any integer constant.
        return fromLong(placed(new IntConstant((long) value.getValue()), value), trunc);
    }

    @Override
    protected Generator generator(IntegerType from) {
        return (builder, value, target, at) -> {
            int fromBits = from.getBitWidth();
            if (fromBits == getBitWidth()) {
                return builder.cast("bitcast", value, target, at);
            }
            // Narrowing truncates; widening sign-extends only when the source is signed, e.g. a
            // signed 8-bit value to 32 bits is sext, an unsigned one is zext.
            return builder.cast(fromBits > getBitWidth() ? "trunc" : from.isSigned() ? "sext" : "zext", value, target, at);
        };
    }

    @Override
    protected Generator generator(FloatType from) {
        return (builder, value, target, at) -> builder.cast(isSigned() ? "fptosi" : "fptoui", value, target, at);
    }

    @Override
    protected Generator generator(BoolType from) {
        // A bool widens with zero extension, so it becomes 0 or 1.
        return (builder, value, target, at) -> builder.cast("zext", value, target, at);
    }

    @Override
    ScalarType toNode(MetadataWriter writer) {
        return writer.getSourceRange(describe(), byteSize(), byteSize(), isSigned() ? RangeTag.Signed : RangeTag.Unsigned);
    }
}
