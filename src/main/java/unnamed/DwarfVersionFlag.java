/*
 * Writes one metadata line, numbered by this node's id, that sets the "Dwarf Version" module flag
 * to 4.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;

import java.io.IOException;

public class DwarfVersionFlag extends MetadataNode
{
  DwarfVersionFlag(final int id)
  {
    super(id);
  }

  @Override
  void writeTo(final TextWriter writer) throws IOException
  {
   writer.writeLine("!" + this.id + " = !{i32 2, !\"Dwarf Version\", i32 4}");
  }
}
