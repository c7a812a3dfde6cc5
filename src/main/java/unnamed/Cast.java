package unnamed;

/** A type over a base type that converts values of base types to itself. */
interface Cast {
    BaseType getBaseType();

    /**
     * Yields an expression for the value converted to this type.
     */
    Expression applyTo(Expression value) throws AnalysisException, CompileException;
}
