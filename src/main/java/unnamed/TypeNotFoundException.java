/*
 * Compile error naming a type that lookup failed to find, reported at that element's source
 * location.
 */
package unnamed;

class TypeNotFoundException extends CompileException
{
   TypeNotFoundException(ResolvableElement element)
   {
      super("Type not found: ``" + element.getName() + "''.", element.getSourceInfo());
   }
}
