/*
 * Send statement that binds a named variable to the event field and runs a fallback body on it.
 * Lowering calls the inherited resolvePort and emitEventBuffer. It then declares the target,
 * writes the header, stores the event field's address into the target, and calls a constructor for
 * struct types. Last come the fallback, invariant checks and emitIncrement, plus a port assignment
 * for value ports. emit emits only the lowered block.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;

public class SendEmplaceStatement extends AbstractSendStatement {

    /**
     * Name of the variable declared by lowering; it receives the address of the event field.
     */
    private final String target;
    /**
     * Written as-is before lowering; during lowering a copy of it is placed into the block.
     */
    private final Body fallback;

    SendEmplaceStatement(String portName, Expression index, String target, Body fallback) {
        super(portName, index);
        this.target = target;
        this.fallback = fallback;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.print("send_emplace ");
        writer.print(portName);
        // The index is optional and is printed in brackets only when present.
        if (index != null) {
            writer.print('[');
            index.write(writer);
            writer.print(']');
        }
        writer.print(' ');
        writer.println(target);
        // Once a block exists it is printed in place of the fallback, which is only shown in the
        // unlowered form.
        if (block != null) {
            writer.newLine();
            block.write(writer);
        }
        else {
            fallback.write(writer);
        }
        writer.newLine();
    }

    /**
     * Copies the index and shares fallback with the original. Lowering copies fallback again
     * before adding it to the block.
     */
    public SendEmplaceStatement copy() {
        SendEmplaceStatement stmt = new SendEmplaceStatement(
                portName, index == null ? null : index.copy(), target, fallback);
        stmt.setLocation(getLocation());
        return stmt;
    }

    @Override
    protected void lowerBody() throws AnalysisException, CompileException {
        resolvePort();
        emitEventBuffer();
        // Declares target with the type given by port.isReference(), so the store and fallback
        // below can refer to it by name.
        FieldRef writableEvent = new FieldRef(
                new ReferenceNode(port.isReference()), target, null);
        writableEvent.setLocation(getLocation());
        block.add(writableEvent);

        // The header index is __sampleIndex, looked up in this statement's scope, plus 8; for
        // example, a sample index of 5 gives 13.
        Expression index0 = MemberAccess.wrap(new Identifier("__sampleIndex"),
                new Label(), getScope(), false);
        emitWriteHeader(new AddExpr(index0, new IntConstant(8L)));
        // The address of the event field of element 0 of sampleOffsetRef is stored into target.
        block.add(new StoreStatement(new Identifier(target),
                new AddressOfExpression(
                        new FieldAccess(new CheckedExpr(sampleOffsetRef, new IntConstant(0L)), "event")
                )));
        // Only struct types get a constructor call: the name comes from the struct's subprogram,
        // and it is called on target with no arguments.
        if (port.isReference() instanceof StructNode) {
            SubprogramNode constructor = ((StructNode) port.isReference()).structType().copy();
            CallExpression target0 = new CallExpression(
                    new FieldAccess(
                            new Identifier(target),
                            constructor.getName()
                    ), new ArrayList<>());
            block.add(target0);
        }
        // Copied because copy() shares fallback between statements; each lowered block needs its
        // own nodes.
        block.add(fallback.copy());
        // Invariant checks run on target after the fallback has filled it and before
        // emitIncrement.
        InvariantChecks.addInvariant(block, new Identifier(target), port.isReference());
        emitIncrement();
        // For value ports, element 0 of target is also assigned to the port location built by
        // UnionBody.wrap.
        if (port.portKind() == PortKind.VALUE) {
            AssignStatement assign = new AssignStatement(UnionBody.wrap(port, index),
                    new CheckedExpr(new Identifier(target), new IntConstant(0L))
            );
            block.add(assign);
        }
        finishBlock();
    }

    @Override
    void visit(CodeBuilder builder) {
    }

    /**
     * Depends on lowerBody having filled block first.
     */
    @Override
    public void emit(CodeBuilder codeBuilder) throws IOException, BitcodeException, AnalysisException, CompileException {
        block.emit(codeBuilder);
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
