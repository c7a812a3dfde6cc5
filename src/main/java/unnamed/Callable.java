package unnamed;

import java.util.List;

/** A callee with overloads, one of which a call resolves to. */
interface Callable {
    /**
     * Takes a raw List, so the argument element types are not checked at compile time.
     */
    SubprogramNode resolveOverload(List arguments, Expression instance) throws AnalysisException, CompileException;
}
