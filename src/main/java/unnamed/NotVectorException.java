package unnamed;

/** An operand that should be a vector and is not. */
public class NotVectorException extends CompileException {
    /**
     * The message names the operand by its description, and the error points at the operand's
     * source location.
     */
    public NotVectorException(Expression expression) {
        super("Not a vector: " + expression.describe(), expression.getSourceInfo());
    }
}
