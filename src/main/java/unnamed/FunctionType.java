/*
 * Writes the subroutine-type metadata node, whose types tuple lists the return type first and then
 * each parameter in order, all by reference.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;
import java.util.List;

/** The type of a function: its return type, then its parameter types (DISubroutineType). */
final class FunctionType extends ScalarType {
    private final ScalarType returnType;
    private final List<ScalarType> parameters;

    FunctionType(int id, ScalarType returnType, List<ScalarType> parameters) {
        super(id);
        this.returnType = returnType;
        this.parameters = parameters;
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        // With return type R and parameters P and Q the tuple reads R, P, Q; with no parameters it
        // holds only R.
        StringBuilder types = new StringBuilder("!{").append(ref(returnType));
        for (ScalarType parameter : parameters) {
            types.append(", ").append(ref(parameter));
        }
        writeNode(output, "DISubroutineType", false, "types", types.append("}").toString());
    }
}
