/*
 * An array type made of an element type and a length expression, written as "T[len]" in source and
 * "[ N x T ]" as a type name. declare opens a child scope named "Array" and declares the element
 * type (if unresolved) and the length inside it. analyzeImpl must follow: it simplifies the
 * length, rejects a constant length of zero or less, and creates the "length" member that
 * resolveMember returns. The type comparisons check element types and, when both lengths are
 * constant, the lengths. Against a SequenceType only the element types are compared.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;
import java.util.List;

class ArrayType2 extends ResolvableType
{
  private ResolvedType elementType;
  private Expression lengthExpression;
  /**
   * Created in analyzeImpl; resolveMember("length") returns null until then.
   */
  private ValueNode lengthField;

  public ArrayType2(final ResolvedType elementType, final Expression lengthExpression)
  {
    this.elementType = elementType;
    this.lengthExpression = lengthExpression;
  }


  @Override
  public void declare(final Scope scope) throws DuplicateTypeException, DuplicateDeclarationException
  {
    // The array gets a child scope of its own, so the element type and the length are declared
    // under it rather than directly in the caller's scope.
    final var arrayScope = new Scope(scope, "Array");
    arrayScope.setLocation(this.getLocation());
    super.declare(arrayScope);
    if (!this.elementType.isResolved())
      this.elementType.declare(this.getScope());
    this.lengthExpression.declare(this.getScope());
  }

  @Override
  public void write(final SourceWriter writer) throws IOException
  {
    this.elementType.write(writer);
    writer.write('[');

    this.lengthExpression.write(writer);

    writer.write(']');
  }

  @Override
  protected void analyzeImpl() throws AnalysisException, CompileException
  {
    this.elementType.analyze();
    this.lengthExpression.analyze();
    this.lengthExpression = this.lengthExpression.simplify();

    // Only a constant length can be checked here. IntConstant 0 or -1 throws, while a non-constant
    // length passes.
    if (this.hasConstantLength() && this.getLength() <= 0)
      throw new InvalidArrayLengthException(this);

    // The length member is a value node named "length" with type VoidType3.resolve() that holds
    // the length expression; it is declared and analyzed in the array scope.
    this.lengthField = new ValueNode(VoidType3.resolve(), "length",
        this.lengthExpression);
    this.lengthField.declare(this.getScope());
    this.lengthField.analyze();
  }

  @Override
  public String typeName()
  {
    // typeName needs a constant length, because getLength casts to IntConstant.
    assert (FloatCore.checkCodeGen(this.hasConstantLength()));

    return "[ " + this.getLength() + " x "
        + this.elementType.typeName() + " ]";
  }

  private boolean hasConstantLength()
  {
    return this.lengthExpression instanceof IntConstant;
  }

  public long getLength()
  {
    // If the length is not an IntConstant, the cast throws ClassCastException; callers check
    // hasConstantLength first.
    return ((IntConstant) this.lengthExpression).getValue();
  }

  @Override
  public ResolvedType unwrap()
  {
    return this.elementType;
  }

  @Override
  public boolean fitsLong(final long value)
  {
    // Valid indexes for a constant length N are 0 to N-1; for N = 4, 3 fits and 4 does not. A
    // non-constant length accepts any value.
    if (this.hasConstantLength())
      return 0 <= value && value < this.getLength();

    return true;
  }

  @Override
  public int bitWidth()
  {
    // Length times element width; four 32-bit elements give 128. This casts to IntConstant without
    // checking.
    return (int) ((IntConstant) this.lengthExpression).getValue()
        * this.elementType.bitWidth();
  }

  @Override
  public int byteSize()
  {
    return this.elementType.byteSize();
  }

  @Override
  public boolean isSameType(final ResolvedType type)
  {
    if (type instanceof ArrayType2)
    {
      final var other = (ArrayType2) type;
      if (!this.elementType.isSameType(other.unwrap()))
        return false;

      // If either length is not constant, any length matches; [ 3 x T ] and T[n] count as the same
      // type.
      if (this.hasConstantLength() && other.hasConstantLength())
        return this.getLength() == other.getLength();
      return true;
    }
    else if (type instanceof SequenceType)
    {
      final var sequence = (SequenceType) type;
      if (!this.elementType.isSameType(sequence.unwrap()))
        return false;
      else
        return true;
    }
    return false;
  }

  @Override
  public boolean isIdentical(final ResolvedType type)
  {
    if (!(type instanceof ArrayType2))
      return false;

    final var other = (ArrayType2) type;
    if (!this.elementType.isIdentical(other.unwrap()))
      return false;

    // Unlike isSameType, a non-constant length on either side makes the types non-identical.
    if (this.hasConstantLength() && other.hasConstantLength())
      return this.getLength() == other.getLength();
    return false;
  }

  @Override
  public ArrayType2 copy()
  {
    final var copy = new ArrayType2(this.elementType.copy(),
        this.lengthExpression.copy());
    copy.setLocation(this.getLocation());
    return copy;
  }

  @Override
  public Declaration resolveMember(final String name)
      throws UnresolvedMemberException
  {
    if (name.equals("length"))
      return this.lengthField;
    throw new UnresolvedMemberException(this, name);
  }

  @Override
  public Operand emitMember(final CodeBuilder context, final Operand op,
    final String name)
  {
    return null;
  }

  public Expression getLengthExpression()
  {
    return this.lengthExpression;
  }

  public ArrayType2 simplify() throws AnalysisException, CompileException
  {
    // Reduces the element type and simplifies the length in place, then returns this. resolve,
    // reduce and simplifyNode all route here.
    this.elementType = this.elementType.reduce();
    this.lengthExpression = this.lengthExpression.simplify();

    return this;
  }

  @Override
  public boolean isConstant()
  {
    return this.elementType.isConstant();
  }

  @Override
  public boolean requiresCast()
  {
    return this.elementType.requiresCast();
  }

  @Override
  Operand emitCall(final CodeBuilder builder, final Operand op, final Operand index,
    final List callables) throws IOException
  {
    // For a reference operand, the element is reached through a pointer to the element type, at a
    // zero offset and the given index. Otherwise the builder's invoke is used.
    if (op.type.isReference())
    {
      assert (FloatCore.checkCodeGen(op.type.unwrap() instanceof ArrayType2));

      return builder.emitIndexed(new PointerNode(this.elementType), op, false,
          builder.emitOffset(new Label(), 0), index);
    }
    assert (FloatCore.checkCodeGen(op.type instanceof ArrayType2));

    return builder.emitInvoke(op, index, callables);
  }

  @Override
  ScalarType toNode(final MetadataWriter writer) throws BitcodeException, CompileException
  {
    return writer.getArrayType(this);
  }

  @Override
  public ResolvableType resolve() throws AnalysisException, CompileException
  {
    return this.simplify();
  }

  @Override
  public ResolvableType toPointer()
  {
    return this.copy();
  }

  @Override
  public ResolvedType reduce() throws AnalysisException, CompileException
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
    return this.copy();
  }

  @Override
  public Object clone()
  {
    return this.copy();
  }
}
