/*
 * Holds one derived debug type (pointer, reference, typedef or member) with fixed fields and
 * prints it as a DIDerivedType metadata node through writeNode, passing each field as a name and
 * value pair.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** A type derived from another: a pointer, reference, typedef or member (DIDerivedType). */
final class DerivedType extends ScalarType {
    private final ScalarType baseType;
    private final TypeTag tag;
    private final String name;
    private final int offset;
    private final int size;
    private final ScopeNode scope;
    private final MetadataFile file;
    private final int line;

    DerivedType(int id, ScalarType baseType, TypeTag tag, String name, int offset, int size, ScopeNode scope, MetadataFile file, int line) {
        super(id);
        this.baseType = baseType;
        this.tag = tag;
        this.name = name;
        this.offset = offset;
        this.size = size;
        this.scope = scope;
        this.file = file;
        this.line = line;
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        // Pointer and reference tags always report size 64, whatever size was given; other tags
        // give their size only when positive, so size 0 becomes null. A line or offset of 0 also
        // becomes null, and a missing base type is written as the text "null".
        boolean pointer = tag == TypeTag.PointerType || tag == TypeTag.ReferenceType;
        writeNode(output, "DIDerivedType", false, "tag", tag.dwarf, "name", quoted(name), "scope", scope, "file", file,
                "line", line > 0 ? line : null, "baseType", baseType == null ? "null" : baseType,
                "size", pointer ? Integer.valueOf(64) : size > 0 ? size : null, "offset", offset > 0 ? offset : null);
    }
}
