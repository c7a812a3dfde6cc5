/*
 * Abstract metadata node whose constructor passes its int argument unchanged to MetadataNode.
 */
package unnamed;

abstract class ScalarType extends MetadataNode
{
  ScalarType(final int size)
  {
    super(size);
  }
}
