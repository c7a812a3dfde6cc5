package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** The module flags (llvm.module.flags), over a tuple of flag nodes. */
final class NamedMetadata extends MetadataNode {
    private final MetadataTuple flags;

    NamedMetadata(int id, MetadataTuple flags) {
        super(id);
        this.flags = flags;
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        // Written as one line under the fixed name; this node's id does not appear in the output.
        output.write("!llvm.module.flags = !{");
        flags.writeElements(output);
        output.writeLine("}");
    }
}
