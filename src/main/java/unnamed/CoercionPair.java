/*
 * Brings two analyzed operand expressions to one type in place, replacing either side with a
 * wrapping node when needed. The constructor stores both operands and the scope. coerceOperands
 * inspects their types and rewrites one side per case, except the array-with-scalar cases, which
 * rewrite both sides. Callers must read the results through getLeft and getRight after
 * coerceOperands, because the stored operands change. Pairs that fail the type checks along the
 * way raise TypeMismatchException.
 */
package unnamed;

/**
 * Helper to coerce two typed operands to a common type.
 */
public class CoercionPair
{
   public CoercionPair(Expression left, Expression right, Scope context)
   {
      assert FloatCore.checkCodeGen(left != null);
      assert FloatCore.checkCodeGen(right != null);
      assert FloatCore.checkCodeGen(context != null);

      this.left = left;
      this.right = right;
      this.context = context;
   }

   public Expression getLeft()
   {
      return left;
   }

   public Expression getRight()
   {
      return right;
   }

   /**
    * Coerces the operands of this coercion pair to the same type.
    */
   public void coerceOperands() throws AnalysisException, CompileException
   {
      ResolvedType leftType = left.getType();
      ResolvedType rightType = right.getType();

      if (leftType.isIdentical(rightType))
      {
         return;
      }

      // When one side's type equals the other's with one layer removed by stripOne, only the side
      // with the extra layer is wrapped with ExpressionWrapper.wrap.
      if (leftType.isIdentical(rightType.stripOne()))
      {
         right = ExpressionWrapper.wrap(right);

         return;
      }
      else if (rightType.isIdentical(leftType.stripOne()))
      {
         left = ExpressionWrapper.wrap(left);

         return;
      }

      // For an array with a scalar, the scalar must match the element type. The unified element
      // type and the array's size give a new array type; the array side is wrapped to it, and the
      // scalar side is passed through its coerce.
      if ((leftType instanceof ArrayType) && (rightType instanceof BaseType))
      {
         ArrayType leftArrayType = (ArrayType)leftType;

         if (!leftArrayType.getElementType().isSameType(rightType))
         {
            throw new TypeMismatchException(left, rightType);
         }
         else
         {
            ArrayType newArrayType = new ArrayType(TypeChecks
               .unifyTypes(leftArrayType.getElementType(),
                  (BaseType)rightType, left.getSourceInfo()),
               leftArrayType.getSize());

            left = MemberAccess.wrap(left, newArrayType, context, true);
            right = newArrayType.coerce(right);
            return;
         }
      }

      if ((rightType instanceof ArrayType) && (leftType instanceof BaseType))
      {
         ArrayType rightArrayType = (ArrayType)rightType;

         if (!rightArrayType.getElementType().isSameType(leftType))
         {
            throw new TypeMismatchException(right, leftType);
         }
         else
         {
            ArrayType newArrayType = new ArrayType(TypeChecks
               .unifyTypes(rightArrayType.getElementType(),
                  (BaseType)leftType, left.getSourceInfo()),
               rightArrayType.getSize());

            right = MemberAccess.wrap(right, newArrayType, context, true);
            left = newArrayType.coerce(left);
            return;
         }
      }

      // From here both types count as the same type. The remaining cases wrap a VoidType3 side to
      // an integer or float partner, or an AnyType side to a float partner; any other pair is left
      // as it is.
      if (!leftType.isSameType(rightType))
      {
         throw new TypeMismatchException(right, rightType);
      }

      if ((leftType instanceof VoidType3)
         && ((rightType instanceof IntegerType) || (rightType instanceof FloatType)))
      {
         left = MemberAccess.wrap(left, rightType, context, true);
         return;
      }

      if ((rightType instanceof VoidType3)
         && ((leftType instanceof IntegerType) || (leftType instanceof FloatType)))
      {
         right = MemberAccess.wrap(right, leftType, context, true);
         return;
      }

      if ((leftType instanceof AnyType) && (rightType instanceof FloatType))
      {
         left = MemberAccess.wrap(left, rightType, context, true);
         return;
      }

      if ((rightType instanceof AnyType) && (leftType instanceof FloatType))
      {
         right = MemberAccess.wrap(right, leftType, context, true);
         return;
      }
   }

   /**
    * Both operands are reassigned by coerceOperands, so neither is final.
    */
   private Expression left;
   private Expression right;
   /**
    * Scope handed to every MemberAccess.wrap call.
    */
   private final Scope context;
}
