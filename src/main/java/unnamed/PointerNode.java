package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A pointer to values of a type. */
public class PointerNode extends ResolvedType {
    private ResolvedType pointee;

    public PointerNode(ResolvedType pointee) {
        this.pointee = pointee;
    }

    public ResolvedType getPointee() {
        return pointee;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        if (!pointee.isResolved()) {
            pointee.declare(scope);
        }
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        pointee.analyze();
        pointee = pointee.reduce();
    }

    @Override
    ResolvedType unwrap() {
        return pointee;
    }

    @Override
    boolean isIdentical(ResolvedType type) {
        return type instanceof PointerNode && pointee.isIdentical(((PointerNode) type).pointee);
    }

    /** Pointers convert to other pointers and to and from integers. */
    @Override
    public boolean isConstant() {
        return true;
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
        return pointee.typeName() + "*";
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        pointee.write(writer);
        writer.write('*');
    }

    @Override
    public ResolvedType copy() {
        PointerNode copy = new PointerNode(pointee.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }

    @Override
    ScalarType toNode(MetadataWriter writer) throws BitcodeException, CompileException {
        return writer.getPointerType(this);
    }
}
