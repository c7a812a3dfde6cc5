/*
 * Declaration that binds a name to a type. declare registers the alias with the scope's metadata
 * writer, and write prints it back as source. visit and emit do nothing, so the alias produces no
 * code. copy returns the same object, since both fields are final.
 */
package unnamed;

import java.io.IOException;
import com.drarovan.base.io.SourceWriter;

public final class TypeAliasDecl extends Declaration
{
   TypeAliasDecl(String name, ResolvedType type)
   {
      aliasName = name;
      target = type;
   }

   public void declare(Scope context)
      throws DuplicateTypeException, DuplicateDeclarationException
   {
      super.declare(context);

      // The target is declared in the alias's scope before it is registered, so the metadata
      // writer receives a declared type.
      target.declare(getScope());
      getScope().getMetadataWriter().addAlias(aliasName, target);
   }

   protected void validate()
   {
   }

   public void write(SourceWriter writer) throws IOException
   {
      writer.write("typealias " + aliasName + " ");
      target.write(writer);
      writer.append(";");
   }

   void visit(CodeBuilder context)
   {
   }

   public void emit(CodeBuilder context)
   {
   }

   public String getName()
   {
      return aliasName;
   }

   public Declaration copy()
   {
      return this;
   }

   public AbstractNode duplicate()
   {
      return copy();
   }

   public Object clone()
   {
      return copy();
   }

   private final String aliasName;
   private final ResolvedType target;
}
