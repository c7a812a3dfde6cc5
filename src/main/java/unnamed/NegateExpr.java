/*
 * Applies unary minus to an integer, a float, or an array of either. validate checks the operand
 * type, and simplify folds a negated integer or float constant into a new constant node. emitValue
 * produces a subtraction from a zero of the same type. The copy methods all return a deep copy
 * through copy, which supplies the override that UnaryWrapperExpr's copyTyped and copyWrapper
 * need.
 */
package unnamed;

import java.io.IOException;
import com.drarovan.base.io.SourceWriter;

final class NegateExpr extends UnaryWrapperExpr
{
   public NegateExpr(Expression inner)
   {
      super(inner);
   }

   int getPrecedence()
   {
      return 3;
   }

   ResolvedType getType()
   {
      // The result type is the operand's, so negating an array yields an array of the same type.
      return inner.getType();
   }

   public void write(SourceWriter writer) throws IOException
   {
      writer.write('-');
      writeOperand(writer, inner);
   }

   public void validate()
      throws AnalysisException, CompileException
   {
      // The operand is wrapped before analysis, so later getType and emitValue calls see the
      // wrapper rather than the original node.
      inner = new ExpressionWrapper(inner);
      inner.analyze();

      ResolvedType type = inner.getType();

      ResolvedType base = type;

      // Arrays are checked by their element type: an array of floats passes, while an array of
      // bools raises InvalidNegationException.
      if (type instanceof ArrayType)
      {
         base = type.unwrap();
      }

      if (!(base instanceof IntegerType) && !(base instanceof FloatType))
      {
         throw new InvalidNegationException(this, type);
      }
   }

   void visit(CodeBuilder builder)
   {
   }

   public Expression simplify() throws AnalysisException, CompileException
   {
      inner = inner.resolve();

      Expression e;
      if (inner instanceof IntConstant)
      {
         // Folding example: an operand constant 7 becomes a new constant -7. The new node takes
         // this node's source info, is declared in its scope and is analyzed, so it can replace
         // this node directly.
         e = new IntConstant(-((IntConstant)inner).value());
      }
      else if (inner instanceof FloatConstant)
      {
         e = new FloatConstant(-((FloatConstant)inner).value);
      }
      else
      {
         // A non-constant operand keeps the negation, which emitValue later turns into a
         // subtraction.
         return this;
      }

      e.setSourceInfo(getSourceInfo());
      e.declare(getScope());
      e.analyze();

      return e;
   }

   protected Operand emitValue(CodeBuilder builder)
      throws IOException, BitcodeException, AnalysisException, CompileException
   {
      Operand operand = inner.emitValue(builder);

      // Negation is emitted as a subtraction from zero
      if (getType() instanceof IntegerType)
      {
         emitted = builder.subtract(builder.zero((IntegerType)getType(), 0L), operand, resultName);
      }
      else if (getType() instanceof FloatType)
      {
         emitted = builder.fsubtract(builder.zero((FloatType)getType(), 0.0), operand, resultName);
      }
      else if (getType() instanceof ArrayType)
      {
         ArrayType arrayType = (ArrayType)getType();
         BaseType element = arrayType.getElementType();

         if (element instanceof IntegerType)
         {
            // An array subtracts from builder.zero of the whole array type rather than from a
            // scalar zero.
            emitted = builder.subtract(builder.zero(arrayType), operand, resultName);
         }
         else if (element instanceof FloatType)
         {
            emitted = builder.fsubtract(builder.zero(arrayType), operand, resultName);
         }
         else
         {
            // validate already rejects every other element type.
            throw new IllegalStateException("Unsupported type");
         }
      }
      else
      {
         throw new IllegalStateException("Unsupported type");
      }

      return emitted;
   }

   public NegateExpr copy()
   {
      NegateExpr n = new NegateExpr(inner.copy());
      n.setSourceInfo(getSourceInfo());
      return n;
   }

   public UnaryWrapperExpr copyTyped()
   {
      return copy();
   }

   public AbstractNode duplicate()
   {
      return copy();
   }

   public Object clone()
   {
      return copy();
   }
}
