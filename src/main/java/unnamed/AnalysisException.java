package unnamed;

/** An error found while analysing the compiled source. */
public class AnalysisException extends CompileException {
    /**
     * Carries the source location so the message can point at the code.
     */
    public AnalysisException(String message, SourceInfo sourceInfo) {
        super(message, sourceInfo);
    }
}
