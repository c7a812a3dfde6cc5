package unnamed;

/** Source text that is not well formed. */
public class SyntaxException extends CompileException {
    /**
     * The message comes with the source position of the malformed text.
     */
    public SyntaxException(String message, SourceInfo sourceInfo) {
        super(message, sourceInfo);
    }
}
