/*
 * Metadata node printed as a single line, e.g. id 7 gives "!7 = !{}".
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** The empty tuple "!{}". */
final class EmptyTuple extends MetadataNode {
    EmptyTuple(int id) {
        super(id);
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        output.writeLine("!" + id + " = !{}");
    }
}
