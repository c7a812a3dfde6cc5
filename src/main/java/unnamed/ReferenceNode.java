package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A reference to a stored value of a type: a place a value can be loaded from and stored to. */
public class ReferenceNode extends ResolvedType {
    private ResolvedType referent;

    public ReferenceNode(ResolvedType referent) {
        this.referent = referent;
    }

    public ResolvedType getReferent() {
        return referent;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        if (!referent.isResolved()) {
            referent.declare(scope);
        }
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        referent.analyze();
        referent = referent.reduce();
    }

    @Override
    ResolvedType unwrap() {
        return referent;
    }

    @Override
    ResolvedType stripOne() {
        return referent;
    }

    @Override
    boolean isIdentical(ResolvedType type) {
        return type instanceof ReferenceNode && referent.isIdentical(((ReferenceNode) type).referent);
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
        return referent.typeName() + "*";
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        referent.write(writer);
        writer.write('&');
    }

    @Override
    public ResolvedType copy() {
        ReferenceNode copy = new ReferenceNode(referent.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }

    /** Indexing a reference to a vector or array addresses the element in place. */
    @Override
    Operand emitCall(CodeBuilder builder, Operand reference, Operand index, java.util.List args) throws IOException {
        return builder.emitIndexed(new PointerNode(referent.unwrap()), reference, false, builder.emitOffset(new Label(), 0), index);
    }

    @Override
    ScalarType toNode(MetadataWriter writer) throws BitcodeException, CompileException {
        return writer.getReferenceType(this);
    }
}
