/*
 * Reports a compile error whose message is prefixed with its source position when one is given.
 */
package unnamed;

/** An error in the compiled source, at a position when it is known. */
public class CompileException extends Exception {
    private final SourceInfo sourceInfo;

    public CompileException() {
        this("Compile error", (SourceInfo) null);
    }

    public CompileException(String message) {
        this(message, (SourceInfo) null);
    }

    public CompileException(String message, SourceInfo sourceInfo) {
        // With a position, the message reads as the position's text, a colon, then the message.
        // Without one, the message stays unchanged.
        super(sourceInfo == null ? message : sourceInfo + ": " + message);
        this.sourceInfo = sourceInfo;
    }

    public CompileException(String message, Throwable cause) {
        // Wraps a cause without a position, so getSourceInfo returns null.
        super(message, cause);
        this.sourceInfo = null;
    }

    public SourceInfo getSourceInfo() {
        return sourceInfo;
    }
}
