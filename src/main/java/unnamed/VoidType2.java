package unnamed;

import com.drarovan.base.io.IndentingWriter;

public class VoidType2 extends ScalarType
{
  /**
   * Single shared instance; the private constructor prevents any others.
   */
  static final VoidType2 INSTANCE = new VoidType2();

  private VoidType2()
  {
    // The void type has a size of zero.
    super(0);
  }

  @Override
  void write(final IndentingWriter emit)
  {
  }

}
