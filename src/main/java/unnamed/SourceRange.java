/*
 * Debug metadata for a basic type. It is written as an LLVM DIBasicType node whose size and
 * alignment are stored in bytes.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** A basic type: its name, size and alignment in bytes, and encoding (DIBasicType). */
final class SourceRange extends ScalarType {
    private final String name;
    private final int size;
    private final int align;
    private final RangeTag encoding;

    SourceRange(int id, String name, int size, int align, RangeTag encoding) {
        super(id);
        this.name = name;
        this.size = size;
        this.align = align;
        this.encoding = encoding;
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        // DIBasicType takes sizes in bits, so byte counts are multiplied by 8; size 4 with align 4
        // gives 32 and 32. The name is quoted, and the encoding is written as its tag's dwarf
        // value.
        writeNode(output, "DIBasicType", false, "name", quoted(name), "size", 8 * size, "align", 8 * align, "encoding", encoding.dwarf);
    }
}
