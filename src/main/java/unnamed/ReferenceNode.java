package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A reference to a stored value of a type: a place a value can be loaded from and stored to. */
public class ReferenceNode extends PointerLikeType {
    public ReferenceNode(ResolvedType referent) {
        super(referent);
    }

    public ResolvedType getReferent() {
        return target;
    }

    @Override
    ResolvedType stripOne() {
        return target;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        target.write(writer);
        // The referent is written first, then '&'; a referent written as float gives float&.
        writer.write('&');
    }

    @Override
    public ResolvedType copy() {
        ReferenceNode copy = new ReferenceNode(target.copy());
        // The copy keeps the source info, so errors on it point at the same place.
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }

    /** Indexing a reference to a vector or array addresses the element in place. */
    @Override
    Operand emitCall(CodeBuilder builder, Operand reference, Operand index, java.util.List args) throws IOException {
        // The reference operand is indexed as a pointer to target.unwrap(), starting at offset 0,
        // so no copy of the vector or array is made. args are not used.
        return builder.emitIndexed(new PointerNode(target.unwrap()), reference, false, builder.emitOffset(new Label(), 0), index);
    }

    @Override
    ScalarType toNode(MetadataWriter writer) throws BitcodeException, CompileException {
        return writer.getReferenceType(this);
    }
}
