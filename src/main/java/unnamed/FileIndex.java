/*
 * Writes the named metadata line that lists the compile units, here always just the one entry, by
 * reference.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** The named list of compile units (llvm.dbg.cu). */
final class FileIndex extends MetadataNode {
    private final FileEntry entry;

    FileIndex(int id, FileEntry entry) {
        super(id);
        this.entry = entry;
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        // The entry goes in by reference, so the compile-unit node must also be written for the
        // reference to resolve.
        output.writeLine("!llvm.dbg.cu = !{" + ref(entry) + "}");
    }
}
