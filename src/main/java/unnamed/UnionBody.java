package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of a process: its name, members and ports. In its scope each port is a variable of a
 * buffer structure: eventCount, eventCapacity and eventDataSize, the events bytes, a value for
 * value ports, and grow, the runtime's method that makes room for more events.
 */
public class UnionBody {
    private final String name;
    /**
     * Each call of createScope appends one variable per port, so a second call adds them again.
     */
    final List<MemberNode> members = new ArrayList<>();
    private final List<Port> ports = new ArrayList<>();
    private SourceInfo sourceInfo;

    public UnionBody(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public SourceInfo getSourceInfo() {
        return sourceInfo;
    }

    public void setSourceInfo(SourceInfo sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public void addPort(Port port) {
        ports.add(port);
    }

    public List<Port> getPorts() {
        return ports;
    }

    /** The scope of the process body within the parent, with the ports' variables declared. */
    public Scope createScope(Scope parent) throws DuplicateTypeException, DuplicateDeclarationException {
        Scope scope = new Scope(parent, name);
        // This body is both the process body and the owner of the new scope.
        scope.setProcessBody(this);
        scope.setOwner(this);
        for (Port port : ports) {
            // The port's own type is declared in the scope before its buffer structure.
            port.getPortType().declare(scope);
            // The buffer structure is named after body and port; body Synth with port out gives
            // Synth_out_port.
            StructBody buffer = new StructBody(name + "_" + port.getName() + "_port");
            buffer.addMember(new MemberNode(new UInt32Type(), "eventCount", null));
            buffer.addMember(new MemberNode(new UInt32Type(), "eventCapacity", null));
            buffer.addMember(new MemberNode(new UInt32Type(), "eventDataSize", null));
            buffer.addMember(new MemberNode(new PointerNode(new UInt8Type()), "events", null));
            // The value member takes a copy of the type from port.isReference(), so each buffer
            // holds its own type node.
            buffer.addMember(new MemberNode(port.isReference().copy(), "value", null));
            StructNode bufferType = new StructNode(buffer);
            // grow has no body, so it is emitted only as an external declaration; it takes the
            // buffer by reference.
            buffer.addMethod(new SubprogramNode("grow", new VoidType(),
                    List.of(new ParamNode(new ReferenceNode(bufferType), "port", 0)), null));
            // The buffer type is declared only after grow has been added to it.
            bufferType.declare(scope);
            // A port array becomes a fixed-size array of buffers; size 4 gives four buffers.
            ResolvedType variableType = port.isArray() ? new ArrayType2(bufferType, new IntConstant(port.getArraySize())) : bufferType;
            MemberNode variable = new MemberNode(variableType, port.getName(), null);
            // Port variables are static members of the process.
            variable.setStatic(true);
            variable.declare(scope);
            scope.declare(variable);
            members.add(variable);
        }
        return scope;
    }

    /** The current value of a value port (of its element, for a port array). */
    static Expression wrap(Port port, Expression index) {
        // Without an index the port variable itself is read; with one, its element is reached
        // through a CheckedExpr.
        Expression buffer = index == null ? new Identifier(port.getName()) : new CheckedExpr(new Identifier(port.getName()), index);
        return new FieldAccess(buffer, "value");
    }
}
