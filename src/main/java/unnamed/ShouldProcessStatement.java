/*
 * Declaration that holds a Body and prints it as should_process followed by the body in an
 * indented brace block. Lowering does nothing, its name is null, and getBody exposes the body to
 * other code. Copying deep-copies the body and keeps the location.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

public final class ShouldProcessStatement extends Declaration {

    private final Body body;

    ShouldProcessStatement(Body body) {
        this.body = body;
    }

    @Override
    void visit(CodeBuilder builder) {
    }

    @Override
    public void emit(CodeBuilder codeBuilder) {
    }

    @Override
    public String getName() {
        // No name: the node is not identified by name.
        return null;
    }

    @Override
    public Declaration copy() {
        ShouldProcessStatement stmt = new ShouldProcessStatement(body.copy());
        stmt.setLocation(getLocation());
        return stmt;
    }

    @Override
    protected void lowerBody() {
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.println("should_process");
        writer.println("{");
        writer.indent();
        body.write(writer);
        writer.unindent();
        writer.println("}");
    }

    Body getBody() {
        return body;
    }

    @Override
    public AbstractNode copyNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
