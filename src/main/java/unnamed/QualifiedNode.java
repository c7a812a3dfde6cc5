/*
 * Models a reference taken to another reference type. It writes as its base followed by '&',
 * copies deeply, strips one level to its target, and asks the metadata writer for its qualified
 * type.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A reference held by reference: a second level over a reference type. */
public class QualifiedNode extends PointerLikeType {
    public QualifiedNode(ResolvedType baseType) {
        super(baseType);
    }

    public ResolvedType getBaseType() {
        return target;
    }

    @Override
    ResolvedType stripOne() {
        return target;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        // With a ReferenceNode base, this prints the referent followed by &&.
        target.write(writer);
        writer.write('&');
    }

    @Override
    public ResolvedType copy() {
        return new QualifiedNode(target.copy());
    }

    @Override
    ScalarType toNode(MetadataWriter writer) throws BitcodeException, CompileException {
        return writer.getQualifiedType(this);
    }
}
