/*
 * Writes one metadata line, numbered by this node's id, that sets the "Debug Info Version" module
 * flag to 3.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;

import java.io.IOException;

public class DebugInfoVersionFlag extends MetadataNode
{
  DebugInfoVersionFlag(final int id)
  {
    super(id);
  }

  @Override
  void writeTo(final TextWriter writer) throws IOException
  {
    writer.writeLine("!" + this.id + " = !{i32 2, !\"Debug Info Version\", i32 3}");
  }
}
