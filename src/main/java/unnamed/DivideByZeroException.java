package unnamed;

/** A constant division by zero. */
public class DivideByZeroException extends CompileException {
    /**
     * The message is always "Division by zero"; the source info places it.
     */
    public DivideByZeroException(SourceInfo sourceInfo) {
        super("Division by zero", sourceInfo);
    }
}
