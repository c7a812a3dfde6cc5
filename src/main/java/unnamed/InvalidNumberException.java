package unnamed;

/** Text that was to be a number is none. */
public class InvalidNumberException extends Exception {
    public InvalidNumberException(String text) {
        // A plain Exception, not a CompileException, so it carries no source position.
        super("not a number: " + text);
    }
}
