/*
 * Declaration that wraps a Body under the fixed name ___process_start___. It prints as the word
 * start followed by the body, and lowering only analyzes that body. visit and emit do nothing.
 * copy throws IllegalStateException, and copyNode and clone route to it.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

public final class ProcessStartStatement extends Declaration {

    final Body body;

    ProcessStartStatement(Body body) {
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
        return "___process_start___";
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.println("start");
        body.write(writer);
    }

    @Override
    protected void lowerBody() throws AnalysisException, CompileException {
        // Analyzing the body is the only lowering work; nothing is emitted from this node itself.
        body.analyze();
    }

    @Override
    public Declaration copy() {
        // copyNode and clone both call this, so every attempt to duplicate this node throws.
        throw new IllegalStateException("not yet");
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
