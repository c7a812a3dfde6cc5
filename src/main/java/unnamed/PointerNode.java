/*
 * Pointer type node. It writes itself as its target followed by '*', and its copy deep-copies the
 * target and keeps the source position. When emitted, it asks the metadata writer for its pointer
 * type. Size, IR name and identity come from PointerLikeType.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A pointer to values of a type. */
public class PointerNode extends PointerLikeType {
    public PointerNode(ResolvedType pointee) {
        super(pointee);
    }

    public ResolvedType getPointee() {
        return target;
    }

    /** Pointers convert to other pointers and to and from integers. */
    @Override
    public boolean isConstant() {
        return true;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        target.write(writer);
        writer.write('*');
    }

    @Override
    public ResolvedType copy() {
        PointerNode copy = new PointerNode(target.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }

    @Override
    ScalarType toNode(MetadataWriter writer) throws BitcodeException, CompileException {
        return writer.getPointerType(this);
    }
}
