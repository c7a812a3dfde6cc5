package unnamed;

/** A call whose arguments fit no overload of the callee. */
public class OverloadException extends CompileException {
    public OverloadException(Object callee, java.util.List arguments, SourceInfo sourceInfo) {
        // The message gives only the argument count, and names the callee by its toString.
        super("No overload of " + callee + " takes " + arguments.size() + " argument(s)", sourceInfo);
    }
}
