/*
 * Named enumeration type that takes its base type, bit width, byte size and type name from its
 * underlying integer type; only write prints the enum's own name. Declaring registers the name as
 * a type in the scope, then declares the underlying type. Casting a value wraps it with the
 * underlying type, and metadata comes from the writer's getEnumType.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** An enumeration type over an integer type: values of base types convert to it as its underlying integers. */
public class EnumNode extends ResolvedType implements Cast {
    private final String name;
    private final IntegerType underlying;
    private final EnumBody body;

    public EnumNode(String name, IntegerType underlying, EnumBody body) {
        this.name = name;
        this.underlying = underlying;
        this.body = body;
    }

    public EnumBody getBody() {
        return body;
    }

    public IntegerType getUnderlying() {
        return underlying;
    }

    @Override
    public BaseType getBaseType() {
        return underlying;
    }

    @Override
    public Expression applyTo(Expression value) throws AnalysisException, CompileException {
        return MemberAccess.wrap(value, underlying, value.getScope(), true);
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        scope.declareType(name, this);
        underlying.declare(scope);
    }

    @Override
    public boolean isConstant() {
        return true;
    }

    @Override
    boolean isIdentical(ResolvedType type) {
        // Identity is by body reference: enums sharing one EnumBody object are identical, while
        // enums built separately with equal constants are not.
        return type instanceof EnumNode && ((EnumNode) type).body == body;
    }

    @Override
    public int bitWidth() {
        return underlying.bitWidth();
    }

    @Override
    protected int byteSize() {
        return underlying.byteSize();
    }

    @Override
    public String typeName() {
        return underlying.typeName();
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write(name);
    }

    @Override
    public ResolvedType copy() {
        // The copy shares the underlying type and body, so isIdentical still holds between a copy
        // and its source.
        return new EnumNode(name, underlying, body);
    }

    @Override
    ScalarType toNode(MetadataWriter writer) throws BitcodeException, CompileException {
        return writer.getEnumType(this);
    }
}
