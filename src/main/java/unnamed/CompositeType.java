/*
 * Writes one DICompositeType metadata node from its stored fields. The tag is written as its DWARF
 * name and the flags as their names. The element tuple is either referenced by id or written
 * inline.
 */
package unnamed;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.io.TextWriter;
import java.io.IOException;

/** An array, vector, enumeration or structure type with its elements (DICompositeType). */
final class CompositeType extends ScalarType {
    private final TypeTag tag;
    private final String name;
    private final String identifier;
    private final ScalarType baseType;
    private final int size;
    private final int align;
    private final MetadataFile file;
    private final int line;
    private final MetadataTuple elements;
    private final long flags;

    CompositeType(int id, TypeTag tag, String name, String identifier, ScalarType baseType, int size, int align, MetadataFile file,
            int line, MetadataTuple elements, long flags) {
        super(id);
        this.tag = tag;
        this.name = name;
        this.identifier = identifier;
        this.baseType = baseType;
        this.size = size;
        this.align = align;
        this.file = file;
        this.line = line;
        this.elements = elements;
        this.flags = flags;
    }

    /** Elements of a tuple of id -1 are written inline. */
    private String elementsText() throws IOException {
        // A tuple with id -1 has no number of its own to reference, so its elements are written in
        // place as !{...} through a scratch writer.
        if (elements.id != -1) {
            return ref(elements);
        }
        IndentingWriter inline = new IndentingWriter();
        elements.writeElements(inline);
        return "!{" + inline + "}";
    }

    @Override
    void writeTo(TextWriter output) throws IOException {
        // Line and align become null when they are not positive. Align is stored in bytes and
        // written in bits, so an align of 4 is written as 32. Size is passed as it is.
        writeNode(output, "DICompositeType", false, "tag", tag.dwarf, "name", quoted(name), "identifier", quoted(identifier),
                "file", file, "line", line > 0 ? line : null, "baseType", baseType, "size", size, "align", align > 0 ? 8 * align : null,
                "flags", TypeFlag.names(flags), "elements", elementsText());
    }
}
