/*
 * Type node that takes one reference layer off another type. It has no size or name of its own:
 * bitWidth, byteSize, typeName and toNode throw, because the node must be replaced through reduce
 * first. validate analyzes the operand and stores its reduced form. reduce then strips one layer
 * from a wrapped operand or returns a plain operand unchanged.
 */
package unnamed;

import java.io.IOException;
import com.drarovan.base.io.SourceWriter;

final class TypeDeref extends ResolvedType
{
   TypeDeref(ResolvedType operand)
   {
      this.operand = operand;
   }

   public void declare(Scope scope)
      throws DuplicateTypeException, DuplicateDeclarationException
   {
      super.declare(scope);
      // The operand is declared in the scope this node has just received.
      operand.declare(getScope());
   }

   public int bitWidth()
   {
      throw new IllegalStateException("This type must be reduced.");
   }

   protected int byteSize()
   {
      throw new IllegalStateException("This type must be reduced.");
   }

   public String typeName()
   {
      throw new IllegalStateException("This type must be reduced.");
   }

   public ResolvedType copy()
   {
      TypeDeref n = new TypeDeref(operand.copy());
      n.setSourceInfo(getSourceInfo());
      return n;
   }

   public void write(SourceWriter writer) throws IOException
   {
      writer.write("type_deref(");
      operand.write(writer);
      writer.write(")");
   }

   protected void validate()
      throws AnalysisException, CompileException
   {
      operand.analyze();
      // Storing the reduced operand lets reduce test the final type rather than an unreduced node.
      operand = operand.reduce();
   }

   public ResolvedType reduce()
      throws AnalysisException, CompileException
   {
      assert FloatCore.checkCodeGen(isResolved());
      assert FloatCore.checkCodeGen(operand.isAnalyzed());

      // A ReferenceNode or QualifiedNode operand loses one layer through its stripOne.
      if (operand.isWrapped())
      {
         return operand.stripOne();
      }
      else if (operand.isRefWrapper())
      {
         return operand.stripOne();
      }
      else
      {
         return operand;
      }
   }

   ResolvedType unwrap()
   {
      return operand;
   }

   ScalarType toNode(MetadataWriter builder)
   {
      throw new IllegalStateException("Should not be called on this object");
   }

   public AbstractNode duplicate()
   {
      return copy();
   }

   public Object clone()
   {
      return copy();
   }

   private ResolvedType operand;
}
