package unnamed;

/**
 * Base for single-operand expressions. The source position is taken from the operand.
 */
abstract class UnaryWrapperExpr extends Expression
{
   UnaryWrapperExpr(Expression inner)
   {
      assert Assertions.check(inner != null);

      this.inner = inner;

      setSourceInfo(this.inner.getSourceInfo());
   }

   public void declare(Scope scope)
      throws DuplicateTypeException, DuplicateDeclarationException
   {
      super.declare(scope);

      // Deferred operands are skipped here and left undeclared.
      if (!inner.isDeferred())
      {
         inner.declare(scope);
      }
   }

   void prepare(CodeBuilder builder)
   {
   }

   /**
    * Expects a validated operand and an already reduced type. It returns itself without folding.
    * NegateExpr overrides this to fold constants.
    */
   public Expression resolve() throws AnalysisException, CompileException
   {
      assert Assertions.check(isResolved());
      assert Assertions.check(inner != null ? inner.isValidated() : true);
      assert Assertions.check(getType() == getType().reduce());

      return this;
   }

   public abstract UnaryWrapperExpr copyTyped();

   public Expression copy()
   {
      return copyTyped();
   }

   public BaseStatement toStatement()
   {
      return copyTyped();
   }

   public BaseStatement resolveStatement() throws AnalysisException, CompileException
   {
      return resolve();
   }

   public AbstractNode reduce2() throws AnalysisException, CompileException
   {
      return resolve();
   }

   public AbstractNode duplicate()
   {
      return copyTyped();
   }

   public Object clone()
   {
      return copyTyped();
   }

   protected Expression inner;
}
