/*
 * Writes the compile-unit metadata node for one file, where every field except the file reference
 * is fixed: C99 language, not optimized, runtime version 0 and full debug emission.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** The compile unit of a file (DICompileUnit). */
final class FileEntry extends MetadataNode {
    private final MetadataFile file;

    FileEntry(int id, MetadataFile file) {
        super(id);
        this.file = file;
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        writeNode(output, "DICompileUnit", true, "language", "DW_LANG_C99", "file", file, "producer", quoted("float"),
                "isOptimized", "false", "runtimeVersion", "0", "emissionKind", "FullDebug");
    }
}
