package unnamed;

/** An error while producing the compiled output. */
public class BitcodeException extends CompileException {
    /**
     * Keeps the underlying cause so its stack trace is not lost.
     */
    public BitcodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
