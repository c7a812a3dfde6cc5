/*
 * Represents a block's debug scope and writes it as a DILexicalBlock node that names its parent
 * scope, its file, and its line and column.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** A block's debug scope within its parent (DILexicalBlock). */
final class LexicalScope extends ScopeNode {
    private final ScopeNode parent;
    private final MetadataFile file;
    private final int line;
    private final int column;

    LexicalScope(int id, ScopeNode parent, MetadataFile file, int line, int column) {
        super(id);
        this.parent = parent;
        this.file = file;
        this.line = line;
        this.column = column;
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        writeNode(output, "DILexicalBlock", true, "scope", parent, "file", file, "line", line, "column", column);
    }
}
