/*
 * Holds one debug-info local variable or parameter and writes it as a single metadata line through
 * the base class's writeNode, which leaves out null values and turns node fields into references.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** A local variable or parameter (arg above 0) of a scope (DILocalVariable). */
final class LocalVariable extends MetadataNode {
    private final String name;
    private final int arg;
    private final ScopeNode scope;
    private final MetadataFile file;
    private final int line;
    private final ScalarType type;
    private final long flags;

    LocalVariable(int id, String name, int arg, ScopeNode scope, MetadataFile file, int line, ScalarType type, long flags) {
        super(id);
        this.name = name;
        this.arg = arg;
        this.scope = scope;
        this.file = file;
        this.line = line;
        this.type = type;
        this.flags = flags;
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        // An arg of 0 or below becomes null, so a plain local writes no "arg" key, while arg 2
        // writes "arg: 2".
        writeNode(output, "DILocalVariable", false, "name", quoted(name), "arg", arg > 0 ? arg : null, "scope", scope, "file", file,
                "line", line, "type", type, "flags", TypeFlag.names(flags));
    }
}
