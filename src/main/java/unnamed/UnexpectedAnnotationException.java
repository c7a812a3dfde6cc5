/*
 * Compile error for an annotation in a place that does not take it.
 */
package unnamed;

class UnexpectedAnnotationException extends CompileException
{
   public UnexpectedAnnotationException(Annotation annotation)
   {
      super("Unexpected annotation: " + annotation.getName(), annotation.getSourceInfo());
   }
}
