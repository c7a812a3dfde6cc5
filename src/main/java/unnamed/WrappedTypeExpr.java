/*
 * Expression that stands for a type rather than a value. Its type is the wrapped type, and member
 * lookups go to that type's resolveMember. emitValue throws, since there is no value to emit.
 * Copies are new wrappers around the same type object.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

public class WrappedTypeExpr extends ValueExpr
{
   WrappedTypeExpr(ResolvedType wrapped)
   {
      this.wrapped = wrapped;
   }

   ResolvedType getType()
   {
      return wrapped;
   }

   public void write(SourceWriter writer)
   {
   }

   void visit(CodeBuilder builder)
   {
   }

   Operand emitValue(CodeBuilder builder)
   {
      throw new IllegalStateException();
   }

   public Declaration lookupMember(String selector) throws LookupException, UnresolvedMemberException
   {
      return wrapped.resolveMember(selector);
   }

   protected void validate()
      throws AnalysisException, CompileException
   {
      // Only the wrapped type needs analysis.
      wrapped.analyze();
   }

   public Expression copy()
   {
      return copyValue();
   }

   public AbstractNode duplicate()
   {
      return copyValue();
   }

   public ValueExpr copyValue()
   {
      return new WrappedTypeExpr(wrapped);
   }

   public Object clone()
   {
      return copyValue();
   }

   private final ResolvedType wrapped;
}
