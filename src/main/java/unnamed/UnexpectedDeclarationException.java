/*
 * Compile error for a declaration in a place that does not take it.
 */
package unnamed;

class UnexpectedDeclarationException extends CompileException
{
   public UnexpectedDeclarationException(Declaration declaration)
   {
      super("Unexpected declaration: " + declaration.getName(), declaration.getSourceInfo());
   }
}
