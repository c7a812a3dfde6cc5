package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** The type of an integer literal not yet given a type; it takes the type of what it meets. */
public class VoidType3 extends IntegerType {
    static VoidType3 resolve() {
        return new VoidType3();
    }

    /**
     * Held as a signed 64-bit value until the literal takes the type it meets.
     */
    @Override
    public int getBitWidth() {
        return 64;
    }

    @Override
    public boolean isSigned() {
        return true;
    }

    @Override
    public boolean isInRange(long value) {
        // Every long is in range, so an untyped literal never fails a range check.
        return true;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write("int_literal");
    }

    @Override
    public ValueExpr fromLong(IntConstant value, boolean trunc) {
        // Returns the literal unchanged; trunc has no effect because nothing is ever out of range.
        return value;
    }

    @Override
    ScalarType toNode(MetadataWriter writer) {
        return writer.getSourceRange("int_literal", 8, 8, RangeTag.Signed);
    }
}
