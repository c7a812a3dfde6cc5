/*
 * Compile error for a statement in a place that does not take it.
 */
package unnamed;

class UnexpectedStatementException extends CompileException
{
   public UnexpectedStatementException(BaseStatement statement)
   {
      super("Unexpected statement: " + statement.describe(),
         statement.getSourceInfo());
   }
}
