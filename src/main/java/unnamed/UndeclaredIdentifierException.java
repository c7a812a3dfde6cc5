/*
 * Compile error for an identifier name that has no declaration, at its location.
 */
package unnamed;

class UndeclaredIdentifierException extends CompileException
{
   UndeclaredIdentifierException(Identifier identifier)
   {
      super("Undeclared identifier: \"" + identifier.name + "\"",
         identifier.getSourceInfo());
   }
}
