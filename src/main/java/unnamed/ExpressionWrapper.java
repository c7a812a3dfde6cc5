/*
 * Wraps an expression whose type carries one wrapper layer, exposes that type with the layer
 * stripped, and emits the inner value through a cast. analyzeImpl analyzes and simplifies the
 * inner expression and records stripOne of its type. simplify then returns the bare inner
 * expression when its type is not wrapped, so the wrapper is kept only for wrapped types. Scope,
 * resolution, precedence, source text and containsZero all come from the inner expression. Element
 * and member access emit the value first and then dispatch to the stripped type.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

class ExpressionWrapper extends UnaryWrapperExpr
{
  /**
   * Assigned in analyzeImpl and returned by getType, so it is null before analysis.
   */
  private ResolvedType strippedType;

  ExpressionWrapper(final Expression expr)
  {
    super(expr);
    this.setLocation(expr.getLocation());
  }

  @Override
  int getPrecedence()
  {
    return this.inner.getPrecedence();
  }

  /**
   * Runs declare, analyze and simplify in one call, and may return the bare expression instead of
   * a wrapper.
   */
  static Expression wrap(final Expression expr)
      throws AnalysisException, CompileException
  {
    final ExpressionWrapper wrapper = new ExpressionWrapper(expr);
    wrapper.setLocation(expr.getLocation());
    // The scope used is the one the inner expression already has, so expr should already be
    // declared.
    wrapper.declare(expr.getScope());
    wrapper.analyze();
    return wrapper.simplify();
  }

  public ExpressionWrapper copyWrapper()
  {
    final ExpressionWrapper wrapper = new ExpressionWrapper(this.inner.copy());
    wrapper.setLocation(this.getLocation());
    return wrapper;
  }

  @Override
  protected void analyzeImpl() throws AnalysisException, CompileException
  {
    this.inner.analyze();
    this.inner = this.inner.simplify();

    this.strippedType = this.inner.getType().stripOne();
    assert (FloatCore.checkCodeGen(this.strippedType.isAnalyzed()));
  }

  @Override
  void visit(final CodeBuilder context)
  {
  }

  @Override
  public Expression simplify()
  {
    if (!this.inner.getType().isWrapped())
      return this.inner;

    assert (FloatCore.checkCodeGen(this.inner.getType().isWrapped()));
    return this;
  }

  @Override
  public void write(final SourceWriter writer) throws IOException
  {
    this.inner.write(writer);
  }

  @Override
  Operand emitValue(final CodeBuilder builder)
      throws IOException, BitcodeException, AnalysisException, CompileException
  {
    assert (FloatCore.checkCodeGen(this.inner.getType().isWrapped()));

    this.setDebugScope(builder.getDebugScope());

    // When a checked value has a wrapped array type, the value is cast and combined with its
    // emitted check. On this path the result is returned but not stored in emitted.
    if (this.inner instanceof CheckedExpr)
    {
      // a checked array value is cast first and then combined with its check
      final CheckedExpr checked = (CheckedExpr) this.inner;
      final ResolvedType type = checked.getValue().getType();
      if (type.isWrapped() && type.unwrap() instanceof ArrayType)
      {

        return builder.emitCheckedStore(
            builder.emitCast(checked.getValue().emitValue(builder), 8,
                this.location, this.getAttributes()),
            checked.getCheck().emitValue(builder), this.location);
      }
    }
    // The general path casts the inner value and caches the result in emitted.
    this.emitted = builder.emitCast(this.inner.emitValue(builder), 8, this.location,
        this.getAttributes());
    return this.emitted;
  }

  @Override
  protected Operand emitAccess(final CodeBuilder builder, final Operand index)
      throws IOException, BitcodeException, AnalysisException, CompileException
  {
    // The base value is emitted first; the stripped type then indexes into it.
    final Operand base = this.emitValue(builder);
    return this.strippedType.emitCall(builder, base, index, this.location);
  }

  @Override
  protected Operand emitMemberAccess(final CodeBuilder builder, final String name)
      throws IOException, BitcodeException, AnalysisException, CompileException
  {
    final Operand base = this.emitValue(builder);
    return this.strippedType.emitMember(builder, base, name);
  }

  @Override
  final ResolvedType getType()
  {
    return this.strippedType;
  }

  @Override
  public void declare(final Scope scope)
      throws DuplicateTypeException, DuplicateDeclarationException
  {
    // Only the inner expression is declared; getScope also reads the inner's scope.
    this.inner.declare(scope);
  }

  @Override
  boolean isResolved()
  {
    return this.inner.isResolved();
  }

  @Override
  public Scope getScope()
  {
    return this.inner.getScope();
  }

  @Override
  boolean containsZero()
  {
    return this.inner.containsZero();
  }

  @Override
  public UnaryWrapperExpr copyTyped()
  {
    return this.copyWrapper();
  }

  @Override
  public Expression copy()
  {
    return this.copyWrapper();
  }

  @Override
  public BaseStatement copyAsStatement()
  {
    return this.copyWrapper();
  }

  @Override
  public BaseStatement simplifyAsStatement()
  {
    return this.simplify();
  }

  @Override
  public AbstractNode simplifyNode()
  {
    return this.simplify();
  }

  @Override
  public AbstractNode copyAsNode()
  {
    return this.copyWrapper();
  }

  @Override
  public Object clone()
  {
    return this.copyWrapper();
  }
}
