/*
 * Send statement for a plain value. Lowering calls the inherited resolvePort and emitEventBuffer,
 * evaluates the value once through a Coercion and adds invariant checks. It writes the header with
 * a chosen index, puts the value into the event field and calls emitIncrement. For value ports it
 * also assigns the value to the port location. emit throws, so this node must not reach emission
 * itself.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

public class SendStatement extends AbstractSendStatement {

    private final Expression value;
    /**
     * When true, the header index is a fixed constant instead of one derived from __sampleIndex.
     */
    private final boolean negativeIndex;

    SendStatement(String portName, Expression index, Expression value, boolean negativeIndex) {
        super(portName, index);
        this.value = value;
        this.negativeIndex = negativeIndex;
    }

    @Override
    public void declare(Scope outer)
            throws DuplicateTypeException, DuplicateDeclarationException {
        // super.declare runs first because value is declared into getScope().
        super.declare(outer);
        value.declare(getScope());
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.print("send ");
        writer.print(portName);
        if (index != null) {
            writer.print('[');
            index.write(writer);
            writer.print(']');
        }
        writer.print(' ');
        value.write(writer);
        if (block != null) {
            writer.newLine();
            block.write(writer);
        }
        else {
            // In unlowered form the statement ends with a semicolon.
            writer.print(';');
        }
        writer.newLine();
    }

    public SendStatement copy() {
        // index and value are deep-copied; negativeIndex is carried over.
        SendStatement stmt = new SendStatement(portName, index == null ? null : index.copy(), value.copy(), negativeIndex);
        stmt.setLocation(getLocation());
        return stmt;
    }

    @Override
    protected void lowerBody() throws AnalysisException, CompileException {
        resolvePort();

        emitEventBuffer();
        // The Coercion wraps a copy of value; this one node then feeds the invariant check, the
        // event-field write and the port assignment.
        Coercion evaluateValue = new Coercion(value.copy());
        block.add(evaluateValue);
        InvariantChecks.addInvariant(block, evaluateValue, port.isReference());
        Expression index0;
        if (negativeIndex) {
            // -2147483648 is the smallest 32-bit int value.
            index0 = new IntConstant(-2147483648L);
        }
        else {
            index0 = MemberAccess.wrap(new Identifier("__sampleIndex"),
                    new Label(), getScope(), false);
            // For example, a sample index of 5 gives a header index of 13.
            index0 = new AddExpr(index0, new IntConstant(8L));
        }
        emitWriteHeader(index0);
        // A wrapped builder gets a StoreStatement; otherwise an AssignStatement writes the event
        // field of element 0 of sampleOffsetRef.
        if (port.createBuilder().isWrapped()) {
            StoreStatement assign = new StoreStatement(
                    new FieldAccess(new CheckedExpr(sampleOffsetRef, new IntConstant(0L)), "event"),
                    evaluateValue);
            assign.setLocation(getLocation());
            block.add(assign);
        }
        else {
            AssignStatement assign = new AssignStatement(
                    new FieldAccess(new CheckedExpr(sampleOffsetRef, new IntConstant(0L)), "event"),
                    evaluateValue);
            assign.setLocation(getLocation());
            block.add(assign);
        }
        emitIncrement();
        if (port.portKind() == PortKind.VALUE) {
            // The index is copied here so the port assignment does not share nodes with this
            // statement's index.
            AssignStatement assign = new AssignStatement(UnionBody.wrap(port, index != null ? index.copy() : null),
                    evaluateValue);
            assign.setLocation(getLocation());
            block.add(assign);
        }
        finishBlock();
    }

    @Override
    void visit(CodeBuilder builder) {
    }

    @Override
    public void emit(CodeBuilder codeBuilder) {
        throw new IllegalStateException("should never compile this statement");
    }

    @Override
    public BaseStatement copyAsStatement() {
        return copy();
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
