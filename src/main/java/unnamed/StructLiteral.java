/*
 * A struct literal expression holding name-to-expression entries, written as an indented block of
 * "key: value" lines. Analysis analyzes each value, and simplify replaces each value with its
 * simplified form. getType returns null and emitValue throws IllegalStateException, so this node
 * cannot be emitted directly. Copies copy each value into a new HashMap.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class StructLiteral extends ValueExpr
{
  private final Map<String, Expression> entries;

  StructLiteral(final Map<String, Expression> map)
  {
    // The given map is stored as is, so later changes the caller makes to it show up in this
    // literal.
    this.entries = map;
  }

  @Override
  ResolvedType getType()
  {
    return null;
  }


  @Override
  public void write(final SourceWriter writer) throws IOException
  {
    writer.writeLine("{");
    writer.indent();

    boolean first = true;
    // Entries are written in the map's iteration order. Copies use a HashMap, so a copy may print
    // its entries in a different order.
    for (final Map.Entry<String, Expression> entry : this.entries.entrySet())
    {
      if (!first)
        writer.writeLine(",");
      else
        first = false;
      writer.write(entry.getKey() + ": ");
      entry.getValue().write(writer);
    }

    writer.unindent();
    // The closing brace goes on its own line, after the indent is undone.
    writer.newLine();
    writer.write("}");
  }

  @Override
  protected void analyzeImpl() throws AnalysisException, CompileException
  {
    for (final Expression value : this.entries.values())
      value.analyze();
  }

  @Override
  void visit(final CodeBuilder builder)
  {
  }

  @Override
  public Expression simplify() throws AnalysisException, CompileException
  {
    // put only replaces values of existing keys, so iterating keySet while doing it makes no
    // structural change to the map.
    for (final String key : this.entries.keySet())
      this.entries.put(key, this.entries.get(key).simplify());

    return this;
  }

  public StructLiteral copyLiteral()
  {
    final HashMap<String, Expression> map = new HashMap<>();
    this.entries.forEach((key, value) -> map.put(key, value.copy()));


    final StructLiteral literal = new StructLiteral(map);
    literal.setLocation(this.getLocation());
    return literal;
  }

  @Override
  Operand emitValue(final CodeBuilder builder)
  {
    throw new IllegalStateException();
  }

  @Override
  public ValueExpr duplicate()
  {
    return this.copyLiteral();
  }

  @Override
  public Expression copy()
  {
    return this.copyLiteral();
  }

  @Override
  public BaseStatement copyAsStatement()
  {
    return this.copyLiteral();
  }

  @Override
  public BaseStatement simplifyAsStatement() throws AnalysisException, CompileException
  {
    return this.simplify();
  }

  @Override
  public AbstractNode simplifyNode() throws AnalysisException, CompileException
  {
    return this.simplify();
  }

  @Override
  public AbstractNode copyAsNode()
  {
    return this.copyLiteral();
  }

  @Override
  public Object clone()
  {
    return this.copyLiteral();
  }
}
