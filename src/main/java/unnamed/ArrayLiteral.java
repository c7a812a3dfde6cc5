/*
 * An array literal expression that prints as a bracketed, comma-separated list, works out its own
 * array type during analysis, and emits its elements before building the array value. declare
 * hands the scope to each element that lacks one. analyzeImpl wraps, analyzes and simplifies each
 * element in place, settles a single element type, and builds and declares an ArrayType2 whose
 * length is the element count. getType returns that type, so it is null until analysis has run.
 * Copies are rebuilt from copies of the elements and keep the location, but not the computed type.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ArrayLiteral extends ValueExpr
{
  /**
   * Elements in source order. analyzeImpl and simplify replace entries in place, so after analysis
   * the list holds the analyzed forms.
   */
  private final List<Expression> elements = new ArrayList<>();
  /**
   * Assigned only at the end of analyzeImpl; null before that.
   */
  private ArrayType2 arrayType;

  /**
   * The element references are added to this object's own list, so later changes to the caller's
   * list do not reach this literal.
   */
  ArrayLiteral(final List<Expression> list)
  {
    for (final Expression element : list)
      this.elements.add(element);
  }

  @Override
  ResolvedType getType()
  {
    return this.arrayType;
  }

  @Override
  public void write(final SourceWriter writer) throws IOException
  {
    writer.write('[');

    boolean first = true;
    for (final Expression element : this.elements)
    {
      if (!first)
        writer.write(", ");
      else
        first = false;
      element.write(writer);
    }

    writer.write(']');
  }

  @Override
  public void declare(final Scope scope) throws DuplicateTypeException, DuplicateDeclarationException
  {
    super.declare(scope);
    for (final Expression element : this.elements)
    {
      // Only elements that have no scope yet are declared, so an element that already has one is
      // not declared a second time.
      if (element.getScope() == null)
        element.declare(scope);
    }

  }

  @Override
  protected void analyzeImpl() throws AnalysisException, CompileException
  {
    // The element type starts as the type of the first element; an empty literal has none.
    ResolvedType elementType = null;

    for (int i = 0; i < this.elements.size(); i++)
    {
      final Expression element = this.elements.get(i);
      // The wrapper analyzes the element with one wrapper layer stripped from its type. Its
      // simplify returns the bare element whenever that element's type is not wrapped.
      final Expression wrapper = new ExpressionWrapper(element);
      wrapper.analyze();

      final Expression analyzed = wrapper.simplify();
      final ResolvedType analyzedType = analyzed.getType();

      if (elementType == null)
        elementType = analyzedType;
      else if (!elementType.isSameType(analyzedType))
      {
        for (int j = 0; j < i; j++)
          if (!analyzedType.isSameType(this.elements.get(j).getType()))
            throw new TypeMismatchException(analyzed, elementType);

        elementType = analyzedType;
      }

      this.elements.set(i, analyzed);
    }

    // An empty list leaves elementType null, so an empty literal is rejected here.
    if (elementType == null)
      throw new CompileException("An array literal must have at least one element", this.getSourceInfo());

    // The length is the constant element count; three elements give a length of 3 and the type
    // name "[ 3 x T ]".
    this.arrayType = new ArrayType2(elementType, new IntConstant(this.elements.size()));
    // The new type is declared in this literal's scope, so declare must have run before analysis.
    this.arrayType.declare(this.getScope());
  }

  @Override
  void visit(final CodeBuilder builder)
  {
  }

  @Override
  public Expression simplify() throws AnalysisException, CompileException
  {
    // Simplifies each element in place and returns this node, so the literal itself is never
    // replaced.
    for (int i = 0; i < this.elements.size(); i++)
      this.elements.set(i, this.elements.get(i).simplify());
    return this;
  }

  public ArrayLiteral copyLiteral()
  {
    final List<Expression> list = new ArrayList<>();
    for (final Expression element : this.elements)
      list.add(element.copy());

    final ArrayLiteral copy = new ArrayLiteral(list);
    copy.setLocation(this.getLocation());
    return copy;
  }

  @Override
  protected Operand emitValue(final CodeBuilder builder)
      throws IOException, BitcodeException, AnalysisException, CompileException
  {
    // All element values are emitted first, then the list is passed to emitArray; the result is
    // cached in emitted.
    this.prepareEmit(builder);

    for (final Expression element : this.elements)
      element.emitValue(builder);

    this.emitted = builder.emitArray(this.arrayType, this.elements, this.location);
    return this.emitted;
  }

  List<Expression> getElements()
  {
    return this.elements;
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
  public BaseStatement simplifyAsStatement()
      throws AnalysisException, CompileException
  {
    return this.simplify();
  }

  @Override
  public AbstractNode simplifyNode()
      throws AnalysisException, CompileException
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
