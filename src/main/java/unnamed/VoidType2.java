/*
 * A single shared metadata node of size 0 whose writeTo writes nothing.
 */
package unnamed;

import com.drarovan.base.io.TextWriter;

public class VoidType2 extends ScalarType
{
  static final VoidType2 INSTANCE = new VoidType2();

  private VoidType2()
  {
    super(0);
  }

  @Override
  void writeTo(final TextWriter emit)
  {
  }

}
