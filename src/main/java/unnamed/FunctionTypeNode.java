/*
 * Models a function type of the analyzed language by its return and parameter types: it compares
 * by printed name, reports a width of 64 bits and a size of 8 bytes, and asks the metadata writer
 * for the matching debug node.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;
import java.util.List;

/** The type of a function: its return type and parameter types. */
public class FunctionTypeNode extends ResolvedType {
    private final ResolvedType returnType;
    private final List<ResolvedType> parameterTypes;

    public FunctionTypeNode(ResolvedType returnType, List<ResolvedType> parameterTypes) {
        this.returnType = returnType;
        this.parameterTypes = parameterTypes;
    }

    public ResolvedType getReturnType() {
        return returnType;
    }

    public List<ResolvedType> getParameterTypes() {
        return parameterTypes;
    }

    public ResolvedType getParameterType(int index) {
        // An index outside the parameter list throws IndexOutOfBoundsException.
        return parameterTypes.get(index);
    }

    @Override
    boolean isIdentical(ResolvedType type) {
        // Matching on the printed name lets two separately built types with the same signature
        // count as identical.
        return type instanceof FunctionTypeNode && typeName().equals(type.typeName());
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
        // The name is the return type, a space, then the parameters in parentheses, e.g. a float
        // result with two float parameters gives "float (float, float)", and none gives "float
        // ()".
        StringBuilder name = new StringBuilder(returnType.typeName()).append(" (");
        for (int i = 0; i < parameterTypes.size(); i++) {
            name.append(i > 0 ? ", " : "").append(parameterTypes.get(i).typeName());
        }
        return name.append(")").toString();
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write(typeName());
    }

    @Override
    public ResolvedType copy() {
        // Return and parameter types are each copied, and toList yields an unmodifiable list.
        return new FunctionTypeNode(returnType.copy(), parameterTypes.stream().map(ResolvedType::copy).toList());
    }

    @Override
    ScalarType toNode(MetadataWriter writer) throws BitcodeException, CompileException {
        return toFunctionType(writer);
    }

    FunctionType toFunctionType(MetadataWriter writer) throws BitcodeException, CompileException {
        // The writer builds the debug node from this type, so toNode and toFunctionType give the
        // same kind of node.
        return writer.getFunctionType(this);
    }
}
