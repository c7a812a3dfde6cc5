/*
 * Describes a fixed-length vector type and checks it. Declaration hands the element type and the
 * length expression to the scope. Analysis reduces the element type and requires the length to
 * simplify to a positive integer constant; the size, name and equality methods then read that
 * constant. coerce broadcasts a scalar into a folded vector constant, while call emission and
 * metadata go through the builder and the writer.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A vector type: a constant number of elements of a scalar type, as one SIMD value. A scalar
 * meeting a vector is broadcast to it (coerce).
 */
public class ArrayType extends ResolvedType {
    private ResolvedType elementType;
    private Expression length;

    public ArrayType(ResolvedType elementType, Expression length) {
        this.elementType = elementType;
        this.length = length;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        declareUnbound(scope, elementType, length);
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        elementType.analyze();
        elementType = elementType.reduce();
        length.analyze();
        length = length.simplify();
        // The length must fold to an IntConstant above zero. A length of 0, a negative length or a
        // non-constant expression throws InvalidVectorSizeException, and this check is what lets
        // getLength cast without testing.
        if (!(length instanceof IntConstant) || ((IntConstant) length).getValue() <= 0) {
            throw new InvalidVectorSizeException(this);
        }
    }

    @Override
    public BaseType getElementType() {
        // The cast assumes the element type is a scalar BaseType; any other ResolvedType here
        // throws ClassCastException.
        return (BaseType) elementType;
    }

    ResolvedType elementType() {
        return elementType;
    }

    public long getLength() {
        // Valid only after analyzeImpl has run: before that, length need not be an IntConstant and
        // the cast can fail.
        return ((IntConstant) length).getValue();
    }

    long length() {
        return getLength();
    }

    /** The length as written, for messages: its source text. */
    String lengthText() {
        return length.describe();
    }

    public Expression getSize() {
        return length;
    }

    ArrayType simplified() throws AnalysisException, CompileException {
        elementType = elementType.reduce();
        length = length.simplify();
        return this;
    }

    @Override
    public ResolvedType reduce() throws AnalysisException, CompileException {
        return simplified();
    }

    @Override
    ResolvedType unwrap() {
        return elementType;
    }

    @Override
    boolean isFixedSize() {
        return true;
    }

    @Override
    boolean fitsLong(long value) {
        // An index fits when it lies between 0 and length - 1. For a length of 4, the value 3 fits
        // and 4 does not.
        return 0 <= value && value < getLength();
    }

    @Override
    public boolean isConstant() {
        return elementType.isConstant();
    }

    @Override
    boolean isIdentical(ResolvedType type) {
        // Identical requires identical element types and equal lengths. isSameType below is looser
        // and compares the element types with isSameType instead.
        return type instanceof ArrayType && elementType.isIdentical(((ArrayType) type).elementType)
                && getLength() == ((ArrayType) type).getLength();
    }

    @Override
    public boolean isSameType(ResolvedType type) {
        return type instanceof ArrayType && elementType.isSameType(((ArrayType) type).elementType)
                && getLength() == ((ArrayType) type).getLength();
    }

    @Override
    public int bitWidth() {
        // Multiplies the length by the element width after narrowing the length to int. For
        // example, 4 elements of a 32-bit type give 128.
        return (int) getLength() * elementType.bitWidth();
    }

    @Override
    protected int byteSize() {
        return (int) getLength() * elementType.byteSize();
    }

    @Override
    public String typeName() {
        // Gives the form <length x element>. For example, four elements whose typeName is double
        // give <4 x double>.
        return "<" + getLength() + " x " + elementType.typeName() + ">";
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        elementType.write(writer);
        writer.write('<');
        length.write(writer);
        writer.write('>');
    }

    @Override
    public ResolvedType copy() {
        ArrayType copy = new ArrayType(elementType.copy(), length.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }

    /** The scalar converted to the element type and repeated into a vector of this type. */
    Expression coerce(Expression scalar) throws AnalysisException, CompileException {
        // One Coercion node is built around the wrapped scalar, and that same instance is added
        // getLength times. Every element of the vector therefore shares one subtree.
        Coercion element = new Coercion(MemberAccess.wrap(scalar, getElementType(), scalar.getScope(), true));
        List elements = new ArrayList();
        for (long i = 0; i < getLength(); i++) {
            elements.add(element);
        }
        VectorConstant vector = new VectorConstant(elements);
        vector.setSourceInfo(scalar.getSourceInfo());
        // The vector is resolved in the scalar's scope, then analysed and simplified, so the
        // caller gets a finished node at the scalar's source position.
        vector.resolve(scalar.getScope());
        vector.analyze();
        return vector.simplify();
    }

    @Override
    Operand emitCall(CodeBuilder builder, Operand vector, Operand index, List args) throws IOException {
        return builder.emitInvoke(vector, index, args);
    }

    @Override
    ScalarType toNode(MetadataWriter writer) throws BitcodeException, CompileException {
        return writer.getVectorType(this);
    }
}
