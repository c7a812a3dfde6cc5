package unnamed;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.io.SourceWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Node of the compiled language's syntax tree: its scope, its source position, its analysis, its
 * source text and its copies. declare binds a node and its children; resolve(Scope) does the same
 * where a duplicate is a fault of the caller's tree. analyze runs validate, analyzeImpl, lowerBody
 * and doAnalyze once.
 */
public abstract class AbstractNode {
    private Scope scope;
    /**
     * Set through either setSourceInfo or setLocation; the two setters do the same thing.
     */
    SourceInfo location;
    /** The debug location of the instructions this node emits. */
    SourceLocation debugLocation;
    /**
     * Always set together with debugLocation, by prepareEmit.
     */
    SourceLocation debugInfo;
    private boolean analyzed;

    public Scope getScope() {
        return scope;
    }

    void setScope(Scope scope) {
        this.scope = scope;
    }

    public SourceInfo getSourceInfo() {
        return location;
    }

    public SourceInfo getLocation() {
        return getSourceInfo();
    }

    public void setSourceInfo(SourceInfo sourceInfo) {
        location = sourceInfo;
    }

    public void setLocation(SourceInfo sourceInfo) {
        setSourceInfo(sourceInfo);
    }

    /** Binds the node to its scope; a node with children binds them too. */
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        // The base binds only itself; nodes with children override this to bind them too.
        this.scope = scope;
    }

    /** Binds the node as declare does; a duplicate there is a fault of the caller's tree. */
    public void resolve(Scope scope) {
        try {
            declare(scope);
        } catch (DuplicateTypeException | DuplicateDeclarationException e) {
            // The checked duplicate errors become one unchecked error that keeps the message and
            // cause.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Binds the children not bound yet to the scope (a child may be shared and bound already). */
    static void declareUnbound(Scope scope, AbstractNode... children) throws DuplicateTypeException, DuplicateDeclarationException {
        for (AbstractNode child : children) {
            // Null children are skipped, and a child that is already bound keeps its first scope.
            if (child != null && !child.isResolved()) {
                child.declare(scope);
            }
        }
    }

    boolean isResolved() {
        // Bound means a scope is set, so declaring with a null scope leaves the node unbound.
        return getScope() != null;
    }

    /** Analyses the node once: validate, analyzeImpl, lowerBody, then doAnalyze. */
    public void analyze() throws AnalysisException, CompileException {
        if (!analyzed) {
            // Set before the steps run, so a node reached again during its own analysis, or after
            // a step throws, is not analysed again.
            analyzed = true;
            validate();
            analyzeImpl();
            lowerBody();
            doAnalyze();
        }
    }

    protected void validate() throws AnalysisException, CompileException {
    }

    protected void analyzeImpl() throws AnalysisException, CompileException {
    }

    protected void lowerBody() throws AnalysisException, CompileException {
    }

    protected void doAnalyze() throws AnalysisException, CompileException {
    }

    boolean isAnalyzed() {
        return analyzed;
    }

    boolean hasSideEffects() {
        return false;
    }

    public boolean isSkippable() {
        return false;
    }

    List getAttributes() {
        return Collections.emptyList();
    }

    /** Takes the debug location of the builder's current scope for this node's position. */
    void prepareEmit(CodeBuilder builder) throws BitcodeException, CompileException {
        // Both debug fields get the same location, built from this node's source position and
        // scope.
        debugLocation = debugInfo = builder.locate(getSourceInfo(), getScope());
    }

    /** As prepareEmit, for the builder that getDebugScope gives. */
    void setDebugScope(CodeBuilder builder) throws BitcodeException, CompileException {
        prepareEmit(builder);
    }

    String getName() {
        return describe();
    }

    /** The node written back as source text. */
    public String toSource() {
        IndentingWriter writer = new IndentingWriter();
        try {
            write(writer);
        } catch (IOException e) {
            // An IOException from writing becomes unchecked here.
            throw new IllegalStateException(e);
        }
        return writer.toString();
    }

    public String describe() {
        // Writes the whole node each time; getName uses this too.
        return toSource().trim();
    }

    /** Writes the node as source text. */
    public abstract void write(SourceWriter writer) throws IOException;

    public AbstractNode simplifyNode() throws AnalysisException, CompileException {
        return this;
    }

    public AbstractNode copyNode() {
        return duplicate();
    }

    public AbstractNode copyAsNode() {
        return duplicate();
    }

    public AbstractNode duplicate() {
        return (AbstractNode) clone();
    }

    @Override
    public Object clone() {
        // Copying is refused unless a subclass overrides clone. copyNode, copyAsNode and duplicate
        // all end up here.
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot be copied");
    }
}
