/*
 * Base of expressions that wrap a single inner expression. It takes the inner node's source info
 * and declares the inner node only when it is not yet resolved. copy, duplicate and clone all
 * route through copyTyped, so a subclass supplies copying by overriding copyTyped or copyWrapper.
 */
package unnamed;

abstract class UnaryWrapperExpr extends Expression
{
   UnaryWrapperExpr(Expression inner)
   {
      assert FloatCore.checkCodeGen(inner != null);

      this.inner = inner;

      setSourceInfo(this.inner.getSourceInfo());
   }

   public void declare(Scope scope)
      throws DuplicateTypeException, DuplicateDeclarationException
   {
      super.declare(scope);

      // A resolved inner node is already declared, so it is not declared again.
      if (!inner.isResolved())
      {
         inner.declare(scope);
      }
   }

   void visit(CodeBuilder builder)
   {
   }

   public Expression simplify() throws AnalysisException, CompileException
   {
      assert FloatCore.checkCodeGen(isResolved());
      assert FloatCore.checkCodeGen(inner != null ? inner.isAnalyzed() : true);
      // Asserts the type is already in reduced form, so nothing is left to simplify.
      assert FloatCore.checkCodeGen(getType() == getType().reduce());

      return this;
   }

   /** copyTyped and copyWrapper call each other, so a wrapper overrides one. */
   public UnaryWrapperExpr copyTyped()
   {
      return copyWrapper();
   }

   public UnaryWrapperExpr copyWrapper()
   {
      return copyTyped();
   }

   public Expression copy()
   {
      return copyTyped();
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
