/*
 * A default case that writes a "default:" line before the parent class writes the body. Every copy
 * method returns a new DefaultCase2 built from body.copy() that keeps this case's location.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

final class DefaultCase2 extends DefaultCase
{
  DefaultCase2(final Body body)
  {
    super(body);
  }

  @Override
  public void write(final SourceWriter writer) throws IOException
  {
    writer.writeLine("default:");
    super.write(writer);
  }

  public DefaultCase2 copy()
  {
    final DefaultCase2 copy = new DefaultCase2(this.body.copy());
    copy.setLocation(this.getLocation());
    return copy;
  }

  @Override
  public DefaultCase copyAsCase()
  {
    return this.copy();
  }

  @Override
  public BaseStatement copyAsStatement()
  {
    return this.copy();
  }

  @Override
  public AbstractNode copyAsNode()
  {
    return this.copy();
  }

  @Override
  public Object clone()
  {
    return this.copy();
  }
}
