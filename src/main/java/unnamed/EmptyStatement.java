/*
 * A statement that prints as ";" and does nothing during analysis, visiting or emission. Its copy
 * keeps only the location.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

final class EmptyStatement extends BaseStatement
{
  public EmptyStatement copy()
  {
    final EmptyStatement statement = new EmptyStatement();
    statement.setLocation(this.getLocation());
    return statement;
  }

  @Override
  public void write(final SourceWriter writer) throws IOException
  {
    writer.writeLine(";");
  }

  @Override
  protected void analyzeImpl()
  {
  }

  @Override
  void visit(final CodeBuilder builder)
  {
  }

  @Override
  public void emit(final CodeBuilder builder)
  {
  }

  /**
   * Returns false even though nothing is emitted. An empty do-while body therefore makes
   * DoWhileStatement.isNoop false.
   */
  @Override
  public boolean isNoop()
  {
    return false;
  }

  @Override
  public BaseStatement copyAsStatement()
  {
    return this.copy();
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
