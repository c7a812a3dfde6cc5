/*
 * Describes the 32-bit float type: its name and width, how bool, integer and floating constants
 * fold into float constants, and which IR cast turns a runtime value of another type into a float.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** The 32-bit floating point type. */
public class FloatType extends BaseType {
    @Override
    public int bitWidth() {
        return 32;
    }

    @Override
    public String typeName() {
        return "float";
    }

    @Override
    boolean isIdentical(ResolvedType type) {
        // An AnyType is never taken as identical, even when it is an instance of FloatType.
        return type instanceof FloatType && !(type instanceof AnyType);
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write("float");
    }

    @Override
    public ValueExpr coerceValue(BoolValue value, boolean trunc) throws AnalysisException, CompileException {
        // True folds to 1.0 and false to 0.0.
        return placed(new FloatConstant(this, value.getValue() ? 1 : 0), value);
    }

    @Override
    public ValueExpr fromLong(IntConstant value, boolean trunc) throws AnalysisException, CompileException {
        return placed(new FloatConstant(this, value.getValue()), value);
    }

    @Override
    public ValueExpr fromDouble(FloatConstant value, boolean trunc) throws AnalysisException, CompileException {
        // The cast rounds to single precision before storing back as a double, e.g. 0.1 becomes
        // 0.10000000149011612.
        return placed(new FloatConstant(this, (float) value.getValue()), value);
    }

    @Override
    protected Generator generator(IntegerType from) {
        // The source's signedness picks the cast, so an 8-bit all-ones value becomes -1.0 through
        // sitofp but 255.0 through uitofp.
        return (builder, value, target, at) -> builder.cast(from.isSigned() ? "sitofp" : "uitofp", value, target, at);
    }

    @Override
    protected Generator generator(FloatType from) {
        // Float to float needs no instruction, so the value is returned unchanged.
        return (builder, value, target, at) -> value;
    }

    @Override
    protected Generator generator(BoolType from) {
        // A bool converts as unsigned, so true becomes 1.0 rather than -1.0.
        return (builder, value, target, at) -> builder.cast("uitofp", value, target, at);
    }

    @Override
    ScalarType toNode(MetadataWriter writer) {
        return writer.getSourceRange(describe(), 4, 4, RangeTag.Float);
    }
}
