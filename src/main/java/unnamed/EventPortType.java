/*
 * Type of an event or value port, pairing a signal kind with a payload type. Storage is a struct
 * made in the constructor, named "event_slot_" plus the payload's description, holding
 * sampleOffset and then the payload as "event". Bit width, byte size, type name, metadata and
 * getEventType all come from that slot struct; write prints the lower-cased kind name, then the
 * payload inside angle brackets.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * The type of an event or value port: its events, each a slot of a sample offset and the payload.
 */
class EventPortType extends TypeNode {
    private final SignalKind kind;
    private final ResolvedType payload;
    private final StructNode slot;

    EventPortType(SignalKind kind, ResolvedType payload) {
        this.kind = kind;
        this.payload = payload;
        // Two ports whose payloads describe alike get slot structs with the same name.
        StructBody body = new StructBody("event_slot_" + payload.describe());
        body.addMember(new MemberNode(new Label(), "sampleOffset", null));
        body.addMember(new MemberNode(payload, "event", null));
        slot = new StructNode(body);
    }

    @Override
    public SignalKind getType() {
        return kind;
    }

    @Override
    ResolvedType getEventType() {
        return slot;
    }

    ResolvedType getPayload() {
        return payload;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        // Declares the payload unbound before the slot, whose member is that payload.
        super.declare(scope);
        declareUnbound(scope, payload);
        slot.declare(scope);
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        payload.analyze();
        slot.analyze();
    }

    @Override
    boolean isIdentical(ResolvedType type) {
        // Identity compares kind and payload only; the slot struct is derived from the payload, so
        // it needs no check.
        return type instanceof EventPortType && ((EventPortType) type).kind == kind && payload.isIdentical(((EventPortType) type).payload);
    }

    @Override
    public int bitWidth() {
        return slot.bitWidth();
    }

    @Override
    protected int byteSize() {
        return slot.byteSize();
    }

    @Override
    public String typeName() {
        return slot.typeName();
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write(kind.name().toLowerCase() + "<");
        payload.write(writer);
        writer.write(">");
    }

    @Override
    public ResolvedType copy() {
        // The copy builds its own slot struct from the copied payload rather than sharing this
        // one.
        return new EventPortType(kind, payload.copy());
    }

    @Override
    ScalarType toNode(MetadataWriter writer) throws BitcodeException, CompileException {
        return slot.toNode(writer);
    }
}
