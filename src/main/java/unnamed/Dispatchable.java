package unnamed;

import java.util.List;

/** A callee that picks the subprogram to call from the arguments. */
interface Dispatchable {
    /**
     * Picks the subprogram that matches the arguments; a failure is thrown as an exception.
     */
    SubprogramNode dispatch(List arguments) throws AnalysisException, CompileException;
}
