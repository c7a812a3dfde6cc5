package unnamed;

/** A name could not be looked up. */
public class LookupException extends CompileException {
    /**
     * The base of the lookup failures, such as NoSuchException.
     */
    public LookupException(String message, SourceInfo sourceInfo) {
        super(message, sourceInfo);
    }
}
