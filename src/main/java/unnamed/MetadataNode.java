package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/**
 * A numbered node of debug metadata, written as one "!N = ..." line. A node of id -1 is written
 * inline where it is used.
 */
abstract class MetadataNode {
    final int id;

    MetadataNode(int id) {
        this.id = id;
    }

    abstract void writeTo(TextWriter output) throws IOException;

    /** How other nodes refer to this one. */
    String ref() {
        return "!" + id;
    }

    /** Writes "!id = [distinct ]!Kind(key: value, ...)", leaving out the keys whose value is null. */
    void writeNode(TextWriter output, String kind, boolean distinct, Object... keyValues) throws IOException {
        output.writeLine("!" + id + " = " + (distinct ? "distinct " : "") + "!" + kind + "(" + fields(keyValues) + ")");
    }

    /**
     * Takes key, value pairs; a pair whose value is null is left out, and a node value is written
     * as its reference.
     */
    static String fields(Object... keyValues) {
        StringBuilder text = new StringBuilder();
        // An odd count of arguments throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            if (value != null) {
                text.append(text.length() > 0 ? ", " : "").append(keyValues[i]).append(": ")
                        .append(value instanceof MetadataNode ? ref((MetadataNode) value) : value);
            }
        }
        return text.toString();
    }

    static String quoted(String s) {
        // Backslashes are escaped before quotes, or the backslash added for a quote would be
        // doubled: a"b\ becomes "a\"b\\".
        return s == null ? null : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String ref(MetadataNode node) {
        // A null node and a VoidType2 node are both written as the plain word null.
        return node == null || node instanceof VoidType2 ? "null" : node.ref();
    }
}
