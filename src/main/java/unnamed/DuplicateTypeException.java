/*
 * A compile error whose message is "Duplicate type: " followed by the type's name.
 */
package unnamed;

class DuplicateTypeException extends CompileException
{
  DuplicateTypeException(final ResolvedType resolvedType)
  {
    super("Duplicate type: " + resolvedType.getName());
  }
}
