/*
 * Abstract fixed-size type whose generic operations delegate to two abstract hooks. reduce and
 * simplifyNode call resolve; copy, copyNode and clone call toPointer.
 */
package unnamed;

public abstract class ResolvableType extends ResolvedType {

    public abstract ResolvableType toPointer();

    public abstract ResolvableType resolve() throws AnalysisException, CompileException;

    @Override
    boolean isFixedSize() {
        return true;
    }

    @Override
    public ResolvedType reduce() throws AnalysisException, CompileException {
        return resolve();
    }

    /**
     * The copy is whatever toPointer returns, not a plain duplicate of this type.
     */
    @Override
    public ResolvedType copy() {
        return toPointer();
    }

    @Override
    public AbstractNode simplifyNode() throws AnalysisException, CompileException {
        return resolve();
    }

    @Override
    public AbstractNode copyNode() {
        return toPointer();
    }

    @Override
    public Object clone() {
        return toPointer();
    }
}
