/*
 * Holds a function's debug scope and writes it as one DISubprogram metadata node, in which the
 * file serves as both scope and file and the declaration line serves as both line and scope line.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** A function's debug scope (DISubprogram). */
final class Subprogram extends ScopeNode {
    private final String name;
    private final FunctionType type;
    private final MetadataFile file;
    private final int line;
    private final FileEntry unit;

    Subprogram(int id, String name, FunctionType type, MetadataFile file, int line, FileEntry unit) {
        super(id);
        this.name = name;
        this.type = type;
        this.file = file;
        this.line = line;
        this.unit = unit;
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        // Each subprogram is written with DISPFlagDefinition, so it is recorded as a definition;
        // only the name is quoted.
        writeNode(output, "DISubprogram", true, "name", quoted(name), "scope", file, "file", file, "line", line, "type", type,
                "scopeLine", line, "spFlags", "DISPFlagDefinition", "unit", unit);
    }
}
