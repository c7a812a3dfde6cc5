package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** The named list of linker options (llvm.linker.options), over the empty tuple. */
final class CompileOptions extends MetadataNode {
    private final EmptyTuple options;

    CompileOptions(int id, EmptyTuple options) {
        super(id);
        this.options = options;
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        // The named list always has one entry: the reference to the empty tuple.
        output.writeLine("!llvm.linker.options = !{" + ref(options) + "}");
    }
}
