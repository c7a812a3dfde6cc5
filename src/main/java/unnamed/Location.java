/*
 * Holds an enumerator's name and integer value and writes them as one DIEnumerator metadata line.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** A named value of an enumeration (DIEnumerator). */
final class Location extends MetadataNode {
    private final String name;
    private final int value;

    Location(int id, String name, int value) {
        super(id);
        this.name = name;
        this.value = value;
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        // The name is quoted and escaped, and the boxed int is never null, so "value" is always
        // written.
        writeNode(output, "DIEnumerator", false, "name", quoted(name), "value", value);
    }
}
