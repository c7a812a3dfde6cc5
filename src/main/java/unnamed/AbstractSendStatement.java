/*
 * Lowers a send statement into a self-contained Body that appends one event to a named port's
 * event buffer. A subclass calls resolvePort first, then emitEventBuffer, then its own writes such
 * as emitWriteHeader, then emitIncrement, then finishBlock. The order matters because each step
 * reads fields the previous one sets: port, then block, portRef and sampleOffsetRef. Once the
 * block is finished, simplification returns it in place of this statement. visit and emit are
 * empty, so this node produces no code of its own.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

abstract class AbstractSendStatement extends BaseStatement {
    protected final String portName;
    /**
     * Null until resolvePort finds a port with a matching name; getPortRef and emitIndexCheck
     * dereference it.
     */
    protected Port port;
    /**
     * May be null for a scalar port; emitIndexCheck replaces it with its simplified form.
     */
    protected Expression index;
    protected Body block;
    /**
     * References to the port's fields, built once in emitEventBuffer and shared by the later emit
     * helpers.
     */
    protected ExpressionWrapper eventsRef;
    protected Coercion eventCountRef;
    protected Coercion eventCapacityRef;
    protected FieldAccess eventDataSizeRef;
    protected FieldAccess growRef;
    protected Expression sampleOffsetRef;
    protected Coercion portRef;

    AbstractSendStatement(String portName, Expression index) {
        this.portName = portName;
        this.index = index;
    }

    @Override
    public void declare(Scope s) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(s);
        if (this.index != null && !this.index.isResolved()) {
            this.index.declare(s);
        }
    }

    /**
     * For a scalar port the port name alone is the reference; for an array port "out" it becomes
     * out[index].
     */
    Expression getPortRef() {
        Identifier id = new Identifier(this.portName);
        if (!this.port.isArray()) {
            return id;
        }
        return new CheckedExpr(id, this.index);
    }

    /**
     * Analyzes and simplifies the index and adds a coerced copy of it to the block, even for a
     * scalar port. An array port must have an index. A constant index is range-checked here: for
     * an array of size 4, index 4 or -1 fails compilation. Any other index gets two runtime
     * asserts, index >= 0 and index < size.
     */
    void emitIndexCheck(Body block) throws AnalysisException, CompileException {
        assert FloatCore.checkCodeGen(block != null);
        Expression indexConstant = null;
        if (this.index != null) {
            this.index.analyze();
            this.index = this.index.simplify();
            Coercion indexCheck = new Coercion(this.index);
            indexCheck.analyze();
            indexConstant = indexCheck.simplify();
            block.add(indexConstant);
        }
        if (this.port.isArray()) {
            if (this.index == null) {
                throw new CompileException("Missing port index, port: " + this.portName, this.getLocation());
            }
            assert FloatCore.checkCodeGen(indexConstant != null);
            // Tests the simplified index itself, not its coerced copy, to decide between the
            // compile-time check and the runtime checks.
            if (this.index instanceof IntConstant) {
                long idx = ((IntConstant)this.index).getValue();
                if (idx < 0L || idx >= this.port.getArraySize()) {
                    throw new CompileException("Port array index is out of range: " + this.portName + "[" + idx + "]", this.getLocation());
                }
            } else {
                AssertStatement assertLbound = new AssertStatement(new GreaterOrEqualNode(indexConstant, new IntConstant(0L)));
                assertLbound.setLocation(this.getLocation());
                block.add(assertLbound);
                AssertStatement assertUBound = new AssertStatement(new LessThanNode(indexConstant, new IntConstant(this.port.getArraySize())));
                assertUBound.setLocation(this.getLocation());
                block.add(assertUBound);
            }
        }
    }

    /**
     * Fails unless the statement is inside the process method of a body that declares ports.
     */
    protected void resolvePort() throws CompileException {
        UnionBody processBody = this.getScope().getProcessBody();
        if (processBody == null || !this.getScope().isInProcessMethod()) {
            throw new CompileException("send must be used within the process method", this.getLocation());
        }
        // The loop does not stop at the first match, so if two ports share a name the last one
        // wins.
        for (Port port : processBody.getPorts()) {
            if (!port.getName().equals(this.portName)) continue;
            this.port = port;
        }
        if (this.port == null) {
            throw new CompileException("Port not found: " + this.portName, this.getLocation());
        }
    }

    /**
     * Starts a new block, then adds the index check, references to the port's count and capacity,
     * an assert that count <= capacity, a grow call when the buffer is full, and an assert that
     * count < capacity. It then computes the address of the slot where the new event goes.
     */
    protected void emitEventBuffer() throws AnalysisException, CompileException {
        this.block = new Body();
        this.block.setLocation(this.getLocation());
        this.emitIndexCheck(this.block);
        this.portRef = new Coercion(this.getPortRef());
        this.eventCountRef = new Coercion(new FieldAccess(this.portRef, "eventCount"));
        this.eventCapacityRef = new Coercion(new FieldAccess(this.portRef, "eventCapacity"));
        this.eventDataSizeRef = new FieldAccess(this.portRef, "eventDataSize");
        this.eventsRef = new ExpressionWrapper(new FieldAccess(this.portRef, "events"));
        this.growRef = new FieldAccess(this.portRef, "grow");
        // The count and capacity references go into the block ahead of the asserts and the grow
        // check that use them.
        this.block.add(this.eventCountRef);
        this.block.add(this.eventCapacityRef);
        this.portRef.setLocation(this.getLocation());
        this.eventCountRef.setLocation(this.getLocation());
        this.eventCapacityRef.setLocation(this.getLocation());
        this.eventDataSizeRef.setLocation(this.getLocation());
        this.eventsRef.setLocation(this.getLocation());
        this.growRef.setLocation(this.getLocation());
        AssertStatement assertGrow = new AssertStatement(new LessOrEqualNode(this.eventCountRef, this.eventCapacityRef));
        assertGrow.setLocation(this.getLocation());
        this.block.add(assertGrow);
        // grow the event buffer once it is full
        EqualNode full = new EqualNode(this.eventCountRef, this.eventCapacityRef);
        ArrayList<Expression> growArgs = new ArrayList<>();
        // The port reference is the only argument passed to grow.
        growArgs.add(this.portRef);
        this.block.add(new IfStatement(full, new CallExpression(this.growRef, growArgs), null));
        // The post-grow assert uses a fresh copy of the capacity node rather than the node placed
        // in the block before the grow call.
        this.eventCapacityRef = this.eventCapacityRef.copy();
        // Strictly less than: after any growth there must be room for at least one more event.
        AssertStatement growAssert = new AssertStatement(new LessThanNode(this.eventCountRef, this.eventCapacityRef));
        growAssert.setLocation(this.getLocation());
        this.block.add(growAssert);
        // Address of events[eventDataSize * eventCount], typed as a pointer to the port's event
        // type. With eventDataSize 16 and eventCount 3, the slot starts 48 units into events.
        this.sampleOffsetRef = MemberAccess.wrap(new AddressOfExpression(new CheckedExpr(this.eventsRef, new MultiplyOperator(this.eventDataSizeRef, this.eventCountRef))), new PointerNode(this.port.getPortType().getEventType()), this.getScope(), false);
    }

    /**
     * Uses a new field access rather than eventCountRef. Call it after the event is written, so
     * the slot used is the one at the old count.
     */
    protected void emitIncrement() {
        this.block.add(new IncrementStatement(new FieldAccess(this.portRef, "eventCount")));
    }

    /**
     * Stores h as the sampleOffset of the new event slot, guarded by asserts. EVENT ports need h
     * >= 0. VALUE ports accept h >= 0 or h == Integer.MIN_VALUE. Other kinds skip the sign check.
     */
    protected void emitWriteHeader(Expression h) {
        Coercion hRef = new Coercion(h);
        this.block.add(hRef);
        GreaterOrEqualNode underflow = new GreaterOrEqualNode(hRef, new IntConstant(0L));
        EqualNode overflow = new EqualNode(hRef, new IntConstant((long)Integer.MIN_VALUE));
        if (this.port.getKind() == SignalKind.EVENT) {
            AssertStatement assertUnderflow = new AssertStatement(underflow);
            assertUnderflow.setLocation(this.getLocation());
            this.block.add(assertUnderflow);
        } else if (this.port.getKind() == SignalKind.VALUE) {
            AssertStatement assertOverflow = new AssertStatement(new OrNode(underflow, overflow));
            assertOverflow.setLocation(this.getLocation());
            this.block.add(assertOverflow);
        }
        // Upper bound is the block size shifted left by 8; a block size of 64 gives h < 16384.
        AssertStatement assertSize = new AssertStatement(new LessThanNode(hRef, new IntConstant((long)(this.getScope().getSettings().getBlockSize() << 8))));
        assertSize.setLocation(this.getLocation());
        this.block.add(assertSize);
        AssignStatement assignStmt = new AssignStatement(new FieldAccess(new CheckedExpr(this.sampleOffsetRef, new IntConstant(0L)), "sampleOffset"), hRef);
        assignStmt.setLocation(this.getLocation());
        this.block.add(assignStmt);
    }

    /**
     * Must run after every emit step: it declares, analyzes and simplifies the whole block, and
     * reduced requires the result to be resolved.
     */
    protected void finishBlock() throws AnalysisException, CompileException {
        this.block.declare(this.getScope());
        this.block.analyze();
        this.block = this.block.simplifyBody();
    }

    @Override
    void visit(CodeBuilder base) {
    }

    @Override
    void emit(CodeBuilder base) throws IOException, BitcodeException, AnalysisException, CompileException {
    }

    /**
     * Requires this statement to be analyzed and the block to be finished by finishBlock.
     */
    public Body reduced() throws AnalysisException, CompileException {
        assert FloatCore.checkCodeGen(this.isAnalyzed());
        assert FloatCore.checkCodeGen(this.block.isResolved());
        return this.block;
    }

    @Override
    public BaseStatement simplifyAsStatement() throws AnalysisException, CompileException {
        return this.reduced();
    }

    @Override
    public AbstractNode simplifyNode() throws AnalysisException, CompileException {
        return this.reduced();
    }
}
