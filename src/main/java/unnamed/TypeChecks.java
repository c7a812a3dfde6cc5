/*
 * Static checks used during analysis that adapt or reject expressions and types. ensureUnitRange
 * turns a one-element array expression into a checked read of element 0. ensureBool builds on it
 * and demands a bool. unifyTypes merges two base types, with VoidType3 and AnyType acting as
 * wildcards.
 */
package unnamed;

final class TypeChecks
{
   public static Expression ensureUnitRange(Expression expr)
      throws AnalysisException, CompileException
   {
      assert FloatCore.checkCodeGen(expr.isAnalyzed());

      ResolvedType type = expr.getType();

      if (type instanceof ArrayType)
      {
         ArrayType arrayType = (ArrayType)type;

         // Length 1 is the only array length accepted; a length 4 array, for example, raises a
         // mismatch against its element type.
         if (arrayType.getLength() != 1L)
         {
            throw new TypeMismatchException(expr, arrayType.getElementType());
         }

         CheckedExpr checked =
            new CheckedExpr(expr, new IntConstant(0L));
         checked.declare(expr.getScope());
         checked.analyze();

         return checked;
      }
      else
      {
         return expr;
      }
   }

   public static Expression ensureBool(Expression expr)
      throws AnalysisException, CompileException
   {
      Expression newExpr = ensureUnitRange(expr);

      if (!(newExpr.getType() instanceof BoolType))
      {
         throw new TypeMismatchException(newExpr, new BoolType());
      }

      return newExpr;
   }

   static BaseType unifyTypes(BaseType type1, BaseType type2, SourceInfo sourceInfo)
      throws TypeMismatchException
   {
      // VoidType3 is tested before AnyType, so a VoidType3 paired with an AnyType yields the
      // AnyType in either order.
      if (type1 instanceof VoidType3)
      {
         return type2;
      }
      else if (type2 instanceof VoidType3)
      {
         return type1;
      }
      else if (type1 instanceof AnyType)
      {
         return type2;
      }
      else if (type2 instanceof AnyType)
      {
         return type1;
      }
      else if (type1.isIdentical(type2))
      {
         return type1;
      }
      else
      {
         throw new TypeMismatchException(type1, type2, sourceInfo);
      }
   }
}
