package unnamed;

/**
 * A port of a process: its name, kind, type and, for a port array, its size. The process keeps
 * each port in a variable of the port's buffer structure (see UnionBody).
 */
public class Port {
    private final String name;
    private final PortKind portKind;
    private final TypeNode portType;
    private final int arraySize;

    public Port(String name, PortKind portKind, TypeNode portType, int arraySize) {
        this.name = name;
        this.portKind = portKind;
        this.portType = portType;
        this.arraySize = arraySize;
    }

    public String getName() {
        return name;
    }

    boolean isArray() {
        // A size of 0 or less means a single port rather than an array.
        return arraySize > 0;
    }

    int getArraySize() {
        return arraySize;
    }

    SignalKind getKind() {
        return portType.getType();
    }

    PortKind portKind() {
        return portKind;
    }

    TypeNode getPortType() {
        return portType;
    }

    /** The type of the values the port carries. */
    ResolvedType isReference() {
        // Only event port types carry a payload. Any other port type fails the cast.
        return ((EventPortType) portType).getPayload();
    }

    ResolvedType createBuilder() {
        // Same as isReference: this returns the payload type.
        return isReference();
    }
}
