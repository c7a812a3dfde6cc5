/*
 * Models the void type as one shared instance with zero bit and byte size; any VoidType counts as
 * identical, and in metadata it maps to VoidType2.INSTANCE.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** The language's void type: no value. */
public class VoidType extends BaseType {
    /**
     * Other instances can still be made through the implicit public constructor, and isIdentical
     * treats them as the same type.
     */
    private static final VoidType INSTANCE = new VoidType();

    public static VoidType instance() {
        return INSTANCE;
    }

    @Override
    public int bitWidth() {
        return 0;
    }

    @Override
    protected int byteSize() {
        return 0;
    }

    @Override
    public String typeName() {
        return "void";
    }

    @Override
    boolean isIdentical(ResolvedType type) {
        return type instanceof VoidType;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write("void");
    }

    @Override
    ScalarType toNode(MetadataWriter writer) {
        return VoidType2.INSTANCE;
    }
}
