/*
 * Base class for statement nodes. Subclasses supply visit and emit for code generation. The
 * generic node operations simplifyNode, copyNode and clone are routed to simplifyAsStatement and
 * copyAsStatement, so one statement-level override serves all three.
 */
package unnamed;

import java.io.IOException;

abstract class BaseStatement extends AbstractNode {

    abstract void visit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException;

    abstract void emit(CodeBuilder codeBuilder) throws IOException, BitcodeException, AnalysisException, CompileException;

    /**
     * Forwards to simplifyStatement, which by default returns the node itself.
     */
    public BaseStatement simplifyAsStatement() throws AnalysisException, CompileException {
        return simplifyStatement();
    }

    public BaseStatement simplifyStatement() throws AnalysisException, CompileException {
        return this;
    }

    boolean isNoop() throws AnalysisException, CompileException {
        return false;
    }

    /**
     * A subclass that overrides neither this nor copyStatement recurses between the two until the
     * stack overflows.
     */
    public BaseStatement copyAsStatement() {
        return copyStatement();
    }

    /** copyAsStatement and copyStatement call each other, so a statement overrides one. */
    public BaseStatement copyStatement() {
        return copyAsStatement();
    }

    /**
     * Node-level operations below go through the statement-level ones, so subclasses only override
     * those.
     */
    @Override
    public AbstractNode simplifyNode() throws AnalysisException, CompileException {
        return simplifyAsStatement();
    }

    @Override
    public AbstractNode copyNode() {
        return copyAsStatement();
    }

    @Override
    public Object clone() {
        return copyAsStatement();
    }
}
