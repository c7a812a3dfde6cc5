package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A parameter of a subprogram, kept in stack space that its argument is stored into on entry. */
public class ParamNode extends VariableNode {
    private final int argIndex;

    public ParamNode(ResolvedType type, String name, int argIndex) {
        super(type, name);
        this.argIndex = argIndex;
    }

    int getArgIndex() {
        return argIndex;
    }

    /** The parameter as the function receives it. */
    String header() {
        // For example, type i32 and name x give "i32 %x", the argument as it arrives.
        return type.typeName() + " %" + getName();
    }

    @Override
    void emit(CodeBuilder builder) {
        // On entry the incoming value is copied into its own stack slot, so the parameter can then
        // be assigned and addressed like a local.
        storage = builder.allocate(getName(), type);
        // The store reads "%name", the same name that header() gives the incoming argument.
        builder.buildStore(storage, new Operand("%" + getName(), type), 8, null);
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        type.write(writer);
        writer.write(" " + getName());
    }

    @Override
    public Declaration copy() {
        // The argument index and the source location carry over, and the type is copied.
        ParamNode copy = new ParamNode(type.copy(), getName(), argIndex);
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
