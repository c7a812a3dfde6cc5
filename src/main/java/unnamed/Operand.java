package unnamed;

/** A value of the emitted IR: its name (a register, global or constant text) and its type. */
public class Operand {
    final String name;
    final ResolvedType type;

    public Operand(String name, ResolvedType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public ResolvedType getType() {
        return type;
    }

    /** The operand as an instruction argument: "type name". */
    String typed() {
        // For example, type name i32 and name %x give "i32 %x".
        return type.typeName() + " " + name;
    }

    @Override
    public String toString() {
        // Only the name is given, so an operand written into text appears without its type.
        return name;
    }
}
