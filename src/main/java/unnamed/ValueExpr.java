package unnamed;

/**
 * Base for leaf value expressions with precedence 0. Every copy form goes through copyValue.
 */
public abstract class ValueExpr extends Expression
{
   int getPrecedence()
   {
      return 0;
   }

   void visit(CodeBuilder builder)
   {
   }

   /** copyValue and duplicate call each other, so a value overrides one. */
   public ValueExpr copyValue()
   {
      return (ValueExpr) duplicate();
   }

   public Expression copy()
   {
      return copyValue();
   }

   public AbstractNode duplicate()
   {
      return copyValue();
   }

   public Object clone()
   {
      return copyValue();
   }
}
