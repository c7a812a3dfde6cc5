package unnamed;

/** An operation applied to a type it does not take. */
public class InvalidNegationException extends CompileException {
    public InvalidNegationException(Expression expression, ResolvedType type) {
        // A null type is reported as "no type" instead of failing.
        super("Invalid operation: " + expression.describe() + " on " + (type == null ? "no type" : type.describe()), expression.getSourceInfo());
    }
}
