/*
 * Holds an ordered list of metadata nodes and prints it as a numbered tuple that refers to each
 * element by id. Elements are printed in the order addElement received them.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class MetadataTuple extends MetadataNode
{
    MetadataTuple(int id)
    {
        super(id);
    }

    @Override
    void writeTo(TextWriter output) throws IOException
    {
        // For id 5 with elements whose ids are 3 and 7, the output line is "!5 = !{!3, !7}".
        output.write("!" + id + " = !{");
        writeElements(output);
        output.writeLine("}");
    }

    /**
     * Prints only the id references, separated by ", ", with no leading comma. An empty list
     * prints nothing, giving "!{}".
     */
    void writeElements(TextWriter output) throws IOException
    {
        boolean first = true;
        for (final Object _node : elements)
        {
            final MetadataNode node = (MetadataNode) _node;
            if (first)
                first = false;
            else
                output.write(", ");
            output.write("!" + node.id);
        }
    }

    void addElement(MetadataNode element)
    {
        // A null element is checked by an assertion.
        assert FloatCore.checkCodeGen(element != null);
        elements.add(element);
    }


    // Fields.....................................................................................

    List elements = new ArrayList();
}
