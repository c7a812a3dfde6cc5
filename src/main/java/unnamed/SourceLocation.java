/*
 * Debug metadata for an instruction's source position: a line and column inside a debug scope,
 * written as an LLVM DILocation node.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** A position in a debug scope that instructions are attached to (DILocation). */
final class SourceLocation extends MetadataNode {
    private final ScopeNode scope;
    private final int line;
    private final int column;

    SourceLocation(int id, ScopeNode scope, int line, int column) {
        super(id);
        this.scope = scope;
        this.line = line;
        this.column = column;
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        // Fields are written in the order line, column, scope, and the scope is written as a
        // reference to its own node.
        writeNode(output, "DILocation", false, "line", line, "column", column, "scope", scope);
    }
}
