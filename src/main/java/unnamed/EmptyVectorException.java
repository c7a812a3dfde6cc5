/*
 * A compile error with the message "Empty vector value.", reported at the vector constant's
 * location.
 */
package unnamed;

class EmptyVectorException extends CompileException
{
  EmptyVectorException(final VectorConstant constant)
  {
    super("Empty vector value.", constant.getLocation());
  }
}
