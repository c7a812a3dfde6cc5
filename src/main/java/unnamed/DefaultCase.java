package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * A case of a case list with its body; the default case when it has no labels. Its label is
 * placed before its body when emitted, after a branch to it that ends the block before.
 * copyAsCase and copyBody call each other, so a case overrides one.
 */
abstract class DefaultCase extends BaseStatement {
    protected Body body;

    DefaultCase(Body body) {
        this.body = body;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        body.declare(scope);
    }

    @Override
    protected void validate() throws CompileException, AnalysisException {
        body.analyze();
    }

    /**
     * The body is replaced by its simplified form, but this case object is kept and returned.
     */
    public DefaultCase simplifyBody() throws CompileException, AnalysisException {
        body = body.simplifyBody();
        return this;
    }

    @Override
    public BaseStatement simplifyAsStatement() throws AnalysisException, CompileException {
        return simplifyBody();
    }

    public DefaultCase copyAsCase() {
        return copyBody();
    }

    public DefaultCase copyBody() {
        return copyAsCase();
    }

    @Override
    public BaseStatement copyAsStatement() {
        return copyAsCase();
    }

    @Override
    boolean isNoop() throws AnalysisException, CompileException {
        return false;
    }

    /** Writes the body; the cases write their labels first. */
    @Override
    public void write(SourceWriter writer) throws IOException {
        // The body is written one level deeper than the label the subclass writes before it.
        writer.indent();
        body.write(writer);
        writer.unindent();
    }

    @Override
    void visit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        body.visit(builder);
    }

    @Override
    void emit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        // Each case takes a fresh id from the builder, so two cases never share a label name.
        String label = "Case_" + builder.nextId();
        // Code before the case continues into its body through this branch, which also closes the
        // block before the new label.
        builder.branch(label, null);
        builder.placeLabel(label);
        body.emit(builder);
    }
}
