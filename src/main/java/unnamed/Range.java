/*
 * Writes an array's index range as a DISubrange metadata node.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** The index range of an array (DISubrange). */
final class Range extends MetadataNode {
    private final int lower;
    private final int upper;

    Range(int id, int lower, int upper) {
        super(id);
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        // Upper is exclusive: lower 0 and upper 8 give count 8 and lowerBound 0.
        writeNode(output, "DISubrange", false, "count", upper - lower, "lowerBound", lower);
    }
}
