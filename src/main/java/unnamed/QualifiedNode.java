package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A reference held by reference: a second level over a reference type. */
public class QualifiedNode extends ResolvedType {
    private final ResolvedType baseType;

    public QualifiedNode(ResolvedType baseType) {
        this.baseType = baseType;
    }

    public ResolvedType getBaseType() {
        return baseType;
    }

    @Override
    ResolvedType unwrap() {
        return baseType;
    }

    @Override
    ResolvedType stripOne() {
        return baseType;
    }

    @Override
    boolean isIdentical(ResolvedType type) {
        return type instanceof QualifiedNode && baseType.isIdentical(((QualifiedNode) type).baseType);
    }

    @Override
    boolean isFixedSize() {
        return true;
    }

    @Override
    public int bitWidth() {
        return 64;
    }

    @Override
    protected int byteSize() {
        return 8;
    }

    @Override
    public String typeName() {
        return baseType.typeName() + "*";
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        baseType.write(writer);
        writer.write('&');
    }

    @Override
    public ResolvedType copy() {
        return new QualifiedNode(baseType.copy());
    }

    @Override
    ScalarType toNode(MetadataWriter writer) throws BitcodeException, CompileException {
        return writer.getQualifiedType(this);
    }
}
