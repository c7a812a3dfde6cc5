/*
 * A division operator with precedence 5, written with "/". The divide overloads fold constants and
 * throw DivideByZeroException on a zero divisor. simplify first lets the parent simplify, then
 * drops a divisor of constant one and keeps a constant zero numerator. Code emission picks the
 * builder's signed, unsigned or float divide.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

final class DivideExpression extends BinaryOp
{
  DivideExpression(final Expression left, final Expression right)
  {
    super(left, right);
  }

  @Override
  int getPrecedence()
  {
    return 5;
  }

  @Override
  public void write(final SourceWriter writer) throws IOException
  {
    this.writeWithOperator(writer, "/");
  }


  @Override
  public double divide(final double left, final double right)
      throws DivideByZeroException
  {
    // -0.0 == 0d is true in Java, so a negative zero divisor also throws. A NaN divisor does not
    // throw, and the result is NaN.
    if (right == 0d)
      throw new DivideByZeroException(this.getLocation());
    return left / right;
  }

  @Override
  public long divide(final long left, final long right)
      throws DivideByZeroException
  {
    // Long division truncates toward zero, so -7 / 2 gives -3. Long.MIN_VALUE / -1 wraps to
    // Long.MIN_VALUE without an exception.
    if (right == 0)
      throw new DivideByZeroException(this.getLocation());
    return left / right;
  }

  @Override
  public boolean isCommutative()
  {
    return false;
  }

  @Override
  void visit(final CodeBuilder builder)
  {
  }

  @Override
  public Expression simplify() throws AnalysisException, CompileException
  {
    final Expression result = super.simplify();
    // A different node from the parent means it has already rewritten the division, so that result
    // is used unchanged.
    if (result != this)
      return result;

    // division by one keeps the left operand
    if (this.right instanceof FloatConstant && (((FloatConstant) this.right).getValue() == 1))
      return this.left;
    if (this.right instanceof IntConstant && (((IntConstant) this.right).getValue() == 1))
      return this.left;

    // zero divided by anything stays zero
    if (this.left instanceof FloatConstant && (((FloatConstant) this.left).getValue() == 0))
      return this.left;
    // The right operand is dropped here, so 0 / x folds to the constant 0 and x is not emitted.
    if (this.left instanceof IntConstant && (((IntConstant) this.left).getValue() == 0))
      return this.left;

    return this;
  }

  @Override
  public Operand emitSigned(final CodeBuilder builder, final Operand left, final Operand right)
      throws IOException
  {
    return builder.emitSignedDivide(left, right, this.location);
  }

  @Override
  public Operand emitUnsigned(final CodeBuilder builder, final Operand left, final Operand right)
      throws IOException
  {
    return builder.emitUnsignedDivide(left, right, this.location);
  }

  @Override
  public Operand emitFloat(final CodeBuilder builder, final Operand left, final Operand right)
      throws IOException
  {
    return builder.emitFloatDivide(left, right, this.location);
  }

  /**
   * Builds a new node from copies of both operands and keeps the location.
   */
  public DivideExpression copyDivide()
  {
    final DivideExpression divide = new DivideExpression(this.left.copy(), this.right.copy());
    divide.setLocation(this.getLocation());
    return divide;
  }

  @Override
  public BinaryOp copyAsBinary()
  {
    return this.copyDivide();
  }

  @Override
  public Expression copy()
  {
    return this.copyDivide();
  }

  @Override
  public BaseStatement copyAsStatement()
  {
    return this.copyDivide();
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
    return this.copyDivide();
  }

  @Override
  public Object clone()
  {
    return this.copyDivide();
  }
}
