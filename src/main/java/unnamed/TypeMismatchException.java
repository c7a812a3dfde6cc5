/*
 * Compile error for incompatible types. The message can be built in three ways: from a binary
 * operator with both operand types, from an expression and the type it clashed with, or from two
 * bare types at a given source location.
 */
package unnamed;

class TypeMismatchException extends CompileException
{
   public TypeMismatchException(BinaryOp expr)
   {
      super("Type mismatch: " + expr.describe() +
            " (" + expr.getLeft().getType().describe() +
            " vs " + expr.getRight().getType().describe() + ")",
         expr.getSourceInfo());
   }

   public TypeMismatchException(Expression expr, ResolvedType type)
   {
      super("Type mismatch: " + expr.describe() + " // " + type.describe(),
         expr.getSourceInfo());
   }

   public TypeMismatchException(ResolvedType type1, ResolvedType type2,
      SourceInfo sourceInfo)
   {
      super("Type mismatch: " + type1.describe() + " // " + type2.describe(),
         sourceInfo);
   }
}
