/*
 * Type node that picks one of several candidate types by a constant integer index. validate
 * analyzes the index, demands an IntConstant within range, records it and reduces every candidate;
 * reduce then returns the chosen one. For type_switch(1, A, B, C), reduce yields B. Until validate
 * runs the selection is -1, which reduce's asserts reject. Size and name queries always throw,
 * because the node must be reduced first.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.drarovan.base.io.SourceWriter;

final class TypeSwitch extends ResolvedType
{
   TypeSwitch(Expression index, List<ResolvedType> types)
   {
      assert FloatCore.checkCodeGen(index != null);
      assert FloatCore.checkCodeGen(types != null && !types.isEmpty());
      this.index = index;
      // The list is kept rather than copied, and validate replaces its entries with reduced types,
      // so it must be mutable.
      this.types = types;
   }

   public void declare(Scope scope)
      throws DuplicateTypeException, DuplicateDeclarationException
   {
      super.declare(scope);

      index.declare(scope);

      for (ResolvedType type : types)
      {
         type.declare(scope);
      }
   }

   public int bitWidth()
   {
      throw new IllegalStateException();
   }

   protected int byteSize()
   {
      throw new IllegalStateException();
   }

   public String typeName()
   {
      throw new IllegalStateException();
   }

   public ResolvedType copy()
   {
      ArrayList<ResolvedType> t = new ArrayList<>(types.size());

      for (ResolvedType type : types)
      {
         t.add(type.copy());
      }

      // The copy starts with no selection, so it needs its own validate before reduce.
      TypeSwitch m = new TypeSwitch(index.copy(), t);

      m.setSourceInfo(getSourceInfo());

      return m;
   }

   protected void validate()
      throws AnalysisException, CompileException
   {
      index.analyze();

      // resolve may fold the index into a constant node, which the checks below require.
      index = index.resolve();

      if (!index.isLvalue())
      {
         throw new CompileException(index.describe() + " must be a constant value",
            index.getSourceInfo());
      }

      if (!(index instanceof IntConstant))
      {
         throw new TypeMismatchException(index, new VoidType3());
      }

      selectedIndex = (int)((IntConstant)index).value();

      if (selectedIndex < 0)
      {
         throw new CompileException("type_switch index must be greater of equal to 0",
            index.getSourceInfo());
      }

      // For example, index 3 with three types fails with "3 >= 3".
      if (selectedIndex >= types.size())
      {
         throw new CompileException("type_switch index must be less than the number"
            + " of types (" + selectedIndex + " >= " + types.size() + ")",
            index.getSourceInfo());
      }

      // Every candidate is analyzed and reduced, not only the selected one, so an unused candidate
      // that fails analysis still fails.
      for (int i = 0; i < types.size(); ++i)
      {
         ResolvedType type = types.get(i);

         type.analyze();

         ResolvedType reduced = type.reduce();

         types.set(i, reduced);
      }
   }

   public ResolvedType reduce()
   {
      assert FloatCore.checkCodeGen(selectedIndex >= 0);
      assert FloatCore.checkCodeGen(selectedIndex < types.size());

      return types.get(selectedIndex);
   }

   public void write(SourceWriter writer) throws IOException
   {
      writer.write("type_switch(");
      index.write(writer);

      for (ResolvedType type : types)
      {
         writer.write(", ");
         type.write(writer);
      }

      writer.write(")");
   }

   ScalarType toNode(MetadataWriter builder)
   {
      throw new IllegalStateException("This type should have been reduced.");
   }

   public AbstractNode duplicate()
   {
      return copy();
   }

   public Object clone()
   {
      return copy();
   }

   private Expression index;
   private final List<ResolvedType> types;
   private int selectedIndex = -1;
}
