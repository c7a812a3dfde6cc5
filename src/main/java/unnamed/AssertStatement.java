/*
 * Lowers an assert into an if statement that calls __nitro_assertion_failed with the module, file,
 * function, condition source, message, line and column. The call runs only when the condition is
 * false and a per-assert static skip flag is still false. When the scope has assertions disabled,
 * the lowered form is replaced by a no-op. write still prints the assert as written, but emit
 * throws, because only the reduced statement may be emitted.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;
import java.util.ArrayList;

final class AssertStatement extends BaseStatement {
    private final Expression condition;
    private final Expression message;
    /**
     * Set in validate; simplifyAsStatement delegates to it, so validate must run first.
     */
    private BaseStatement reduced;

    AssertStatement(Expression cond) {
        this.condition = cond;
        this.message = new StringLiteral("");
    }

    AssertStatement(Expression cond, Expression msg) {
        this.condition = cond;
        this.message = msg;
    }

    @Override
    public BaseStatement copyAsStatement() {
        AssertStatement stmnt = new AssertStatement(this.condition.copyAsExpression(), this.message.copyAsExpression());
        stmnt.setLocation(this.getLocation());
        return stmnt;
    }

    /**
     * Replacement used when assertions are disabled; it is declared and analyzed so it can be
     * simplified like the real form.
     */
    private void buildFallback() throws AnalysisException, CompileException {
        this.reduced = new NoOpStatement();
        this.reduced.declare(this.getScope());
        this.reduced.analyze();
        this.reduced.setLocation(this.getLocation());
    }

    @Override
    protected void validate() throws AnalysisException, CompileException {
        Scope host = this.getScope();
        Body body = new Body();
        ArrayList args = new ArrayList();
        // Static bool member, false at first, with a unique name so each assert has its own flag.
        // Its address goes to the handler, so the handler can change the flag that gates later
        // failures of this assert.
        MemberNode assertVar = new MemberNode(new BoolType(), host.uniqueName("skipAssert"), new BoolValue(false));
        assertVar.setOwner(host.getOwner());
        assertVar.setStatic(true);
        assertVar.analyze();
        host.declare(assertVar);
        Coercion flag = new Coercion(new Identifier(assertVar.getName()));
        body.add(flag);
        args.add(new StringLiteral(host.getModuleName()));
        // Backslashes become forward slashes, so the reported path has the same form on every
        // platform.
        args.add(new StringLiteral(host.getFilePath().replace("\\", "/")));
        args.add(new StringLiteral(host.getFunctionName()));
        args.add(new StringLiteral(this.condition.toSource()));
        args.add(this.message);
        args.add(new IntConstant(new Label(), this.getLocation().getLine()));
        args.add(new IntConstant(new Label(), this.getLocation().getColumn()));
        args.add(new AddressOfExpression(flag));
        CallExpression call = new CallExpression(new Identifier("__nitro_assertion_failed"), args);
        body.add(call);
        // Runs the body only when !flag && !condition, that is, the check has not been skipped and
        // the condition failed.
        Expression disabled = new AndExpression(new NegateExpression(flag), new NegateExpression(this.condition));
        disabled.setLocation(this.getLocation());
        this.reduced = new IfStatement(disabled, body, null);
        this.reduced.setLocation(this.getLocation());
        this.reduced.declare(host);
        this.reduced.analyze();
        this.reduced = this.reduced.simplifyAsStatement();
        // The flag member and the if statement are already built and declared at this point; only
        // the reduced statement is swapped for a no-op.
        if (!host.assertionsEnabled()) {
            this.buildFallback();
        }
    }

    @Override
    public void write(SourceWriter w) throws IOException {
        w.write("assert ");
        this.condition.write(w);
        w.write(';');
        w.newLine();
    }

    @Override
    public BaseStatement simplifyAsStatement() throws AnalysisException, CompileException {
        return this.reduced.simplifyAsStatement();
    }

    @Override
    void visit(CodeBuilder base) {
    }

    @Override
    public void emit(CodeBuilder base) {
        throw new IllegalStateException("This instruction should have been reduced");
    }

    @Override
    public AbstractNode simplifyNode() throws AnalysisException, CompileException {
        return this.simplifyAsStatement();
    }

    @Override
    public AbstractNode copyAsNode() {
        return this.copyAsStatement();
    }

    @Override
    public Object clone() {
        return this.copyAsStatement();
    }
}
