package unnamed;

/**
 * A scalar type: integers, floats, bool and the untyped literal types. Constants convert to it
 * (convert), and values of other scalar types convert through a generator (getConversion).
 */
public abstract class BaseType extends ResolvedType implements ConstantType {
    @Override
    public boolean isConstant() {
        return true;
    }

    @Override
    boolean isFixedSize() {
        return true;
    }

    /** A scalar type has nothing to analyse. */
    @Override
    boolean isAnalyzed() {
        return true;
    }

    /** The same type, or a type that an untyped literal type is promoted to (as CoercionPair does). */
    @Override
    public boolean isSameType(ResolvedType other) {
        if (isIdentical(other)) {
            return true;
        }
        // Checked both ways, so a.isSameType(b) gives the same answer as b.isSameType(a).
        return fitsLiteral(this, other) || fitsLiteral(other, this);
    }

    private static boolean isLiteralType(ResolvedType type) {
        return type instanceof VoidType3 || type instanceof AnyType;
    }

    /** An untyped integer literal fits integer and float types, an untyped float literal only float types. */
    private static boolean fitsLiteral(ResolvedType literal, ResolvedType type) {
        // An untyped float literal also fits the other untyped literal type.
        boolean floating = type instanceof FloatType || isLiteralType(type);
        // So an untyped integer literal matches int, float and literal types, and an untyped float
        // literal matches only float and literal types.
        return literal instanceof AnyType ? floating : literal instanceof VoidType3 && (floating || type instanceof IntegerType);
    }

    int slotSize() {
        return byteSize();
    }

    /** Bits of a stored value: a whole number of slot bytes. */
    @Override
    public int bitWidth() {
        return 8 * slotSize();
    }

    int stackSize() {
        return byteSize();
    }

    /**
     * bitWidth and byteSize call each other through slotSize, so a subclass must override one. A
     * bitWidth of 1 gives a byteSize of 1; a bitWidth of 64 gives 8.
     */
    @Override
    protected int byteSize() {
        return (bitWidth() + 7) / 8;
    }

    @Override
    public ResolvedType copy() {
        try {
            // Each subclass needs a no-argument constructor; a reflective failure becomes an
            // IllegalStateException.
            BaseType copy = getClass().getDeclaredConstructor().newInstance();
            copy.setSourceInfo(getSourceInfo());
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A constant converted to this type; other expressions are returned as they are. */
    Expression convert(ValueExpr value, boolean trunc) throws AnalysisException, CompileException {
        if (value instanceof BoolValue) {
            return coerceValue((BoolValue) value, trunc);
        } else if (value instanceof IntConstant) {
            return fromLong((IntConstant) value, trunc);
        } else if (value instanceof FloatConstant) {
            return fromDouble((FloatConstant) value, trunc);
        }
        return value;
    }

    Expression convert(Expression value, boolean trunc) throws AnalysisException, CompileException {
        return value instanceof ValueExpr ? convert((ValueExpr) value, trunc) : value;
    }

    public ValueExpr coerceValue(BoolValue value, boolean trunc) throws AnalysisException, CompileException {
        throw new TypeMismatchException(value, this);
    }

    public ValueExpr fromLong(IntConstant value, boolean trunc) throws AnalysisException, CompileException {
        throw new TypeMismatchException(value, this);
    }

    public ValueExpr fromDouble(FloatConstant value, boolean trunc) throws AnalysisException, CompileException {
        throw new TypeMismatchException(value, this);
    }

    /** Declares and analyses a folded constant where the original stood. */
    static <T extends Expression> T placed(T constant, Expression original) throws AnalysisException, CompileException {
        constant.setSourceInfo(original.getSourceInfo());
        // Resolving in the original's scope lets the new constant be analysed where the expression
        // stood.
        constant.resolve(original.getScope());
        constant.analyze();
        return constant;
    }

    /** How a value of the given type is converted to this one. */
    Generator getConversion(ResolvedType from, SourceInfo at) throws CompileException {
        // Identical types come first and convert without emitting an instruction.
        if (from.isIdentical(this)) {
            return (builder, value, target, where) -> value;
        } else if (from instanceof BoolType) {
            return generator((BoolType) from);
        } else if (from instanceof IntegerType) {
            return generator((IntegerType) from);
        } else if (from instanceof FloatType) {
            return generator((FloatType) from);
        }
        // Any type other than bool, integer or float, such as a vector, has no conversion.
        throw new TypeMismatchException(from, this, at);
    }

    protected Generator generator(IntegerType from) throws CompileException {
        throw new TypeMismatchException(from, this, getSourceInfo());
    }

    protected Generator generator(FloatType from) throws CompileException {
        throw new TypeMismatchException(from, this, getSourceInfo());
    }

    protected Generator generator(BoolType from) throws CompileException {
        throw new TypeMismatchException(from, this, getSourceInfo());
    }
}
