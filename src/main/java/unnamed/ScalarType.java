package unnamed;

abstract class ScalarType extends SizedType
{
  ScalarType(final int size)
  {
    super(size);
  }
}
