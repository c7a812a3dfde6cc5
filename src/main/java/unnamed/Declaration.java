/*
 * Abstract base for named declarations that carry a list of annotations. The annotations are
 * declared in the declaration's own scope after super.declare and written out through
 * writeStatements. The defaults here are: simplifyDeclaration returns this, member lookup throws
 * UnresolvedMemberException, and emitDefault and getDeclaredType throw IllegalStateException
 * unless a subclass overrides them. simplifyNode routes to simplifyDeclaration, and copyAsNode and
 * clone route to copy.
 */
package unnamed;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class Declaration extends AbstractNode
{
  /**
   * Annotations in the order they were added. addStatements appends and keeps duplicates.
   */
  final List<Annotation> statements = new ArrayList<>();
  /**
   * Starts false; this class only reads and sets it.
   */
  private boolean flagged = false;

  abstract void visit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException;

  abstract void emit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException;

  Operand emitDefault()
  {
    throw new IllegalStateException("Unimplemented");
  }

  Declaration resolveMember(final String name) throws LookupException, UnresolvedMemberException
  {
    throw new UnresolvedMemberException(this, name);
  }

  public abstract String getName();

  public Declaration simplifyDeclaration() throws AnalysisException, CompileException
  {
    return this;
  }

  public ResolvedType getDeclaredType()
  {
    throw new IllegalStateException("This declaration has no type!");
  }

  public abstract Declaration copy();

  public boolean isFlagged()
  {
    return this.flagged;
  }

  public void setFlagged(final boolean flagged)
  {
    this.flagged = flagged;
  }

  public void addStatements(final List<Annotation> statements)
  {
    this.statements.addAll(statements);
  }

  boolean isDeclared()
  {
    return true;
  }

  @Override
  public void declare(final Scope scope)
      throws DuplicateTypeException, DuplicateDeclarationException
  {
    // Annotations are declared in the scope that super.declare sets up, so that call must come
    // first.
    super.declare(scope);

    for (final Annotation annotation : this.statements)
      annotation.declare(this.getScope());
  }

  protected void writeStatements(final IndentingWriter writer) throws IOException
  {
    for (final Annotation annotation : this.statements)
      annotation.write(writer);
  }

  @Override
  public AbstractNode simplifyNode() throws AnalysisException, CompileException
  {
    return this.simplifyDeclaration();
  }

  @Override
  public AbstractNode copyAsNode()
  {
    return this.copy();
  }

  @Override
  public Object clone()
  {
    return this.copy();
  }
}
