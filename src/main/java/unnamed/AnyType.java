package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** The type of a floating point literal not yet given a type; it takes the float type it meets. */
public class AnyType extends FloatType {
    @Override
    public int bitWidth() {
        return 64;
    }

    @Override
    public String typeName() {
        return "double";
    }

    /**
     * Only another untyped float literal is identical; float types match through isSameType
     * instead.
     */
    @Override
    boolean isIdentical(ResolvedType type) {
        return type instanceof AnyType;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write("float_literal");
    }

    /**
     * The constant is returned with its own type, so it stays untyped until it meets a float type.
     */
    @Override
    public ValueExpr fromDouble(FloatConstant value, boolean trunc) {
        return value;
    }

    @Override
    ScalarType toNode(MetadataWriter writer) {
        return writer.getSourceRange("float_literal", 8, 8, RangeTag.Float);
    }
}
