/*
 * A do-while loop. declare opens a "do-while" child scope, marks it as a loop, and declares the
 * body and condition in it. analyzeImpl wraps, analyzes, converts to bool and simplifies the
 * condition, then analyzes and simplifies the body. emit lays out the body, condition and end
 * blocks under labels numbered by builder.nextId and records the condition and end labels as the
 * scope's loop labels. simplifyAsStatement only asserts that both parts were analyzed and returns
 * the node.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;

import java.io.IOException;

final class DoWhileStatement extends BaseStatement
{

  private BaseStatement body;
  private Expression condition;

  DoWhileStatement(final BaseStatement body, final Expression condition)
  {
    this.body = body;
    this.condition = condition;
  }

  @Override
  public void declare(final Scope scope)
      throws DuplicateTypeException, DuplicateDeclarationException
  {
    super.declare(new Scope(scope, "do-while"));

    // The scope is marked as a loop before the body is declared, so everything in the body is
    // declared inside a loop scope.
    this.getScope().enterLoop();
    this.body.declare(this.getScope());
    this.condition.declare(this.getScope());
  }

  @Override
  public void write(final SourceWriter writer) throws IOException
  {
    writer.writeLine("do");

    this.body.write(writer);

    writer.write("while (");
    this.condition.write(writer);
    writer.writeLine(");");
  }

  @Override
  protected void analyzeImpl() throws AnalysisException, CompileException
  {
    this.condition = new ExpressionWrapper(this.condition);
    this.condition.analyze();
    // ensureBool needs the analyzed condition type, so it runs after analyze and before simplify.
    this.condition = TypeChecks.ensureBool(this.condition);
    this.condition = this.condition.simplify();

    this.body.analyze();
    this.body = this.body.simplifyAsStatement();
  }

  @Override
  public BaseStatement simplifyAsStatement()
      throws AnalysisException, CompileException
  {
    assert (FloatCore.checkCodeGen(this.condition.isAnalyzed()));
    assert (FloatCore.checkCodeGen(this.body.isAnalyzed()));

    return this;
  }

  @Override
  public boolean isNoop() throws AnalysisException, CompileException
  {
    // Only a noop body under a false condition does nothing; any other condition is evaluated.
    return this.body.isNoop() && this.condition.isFalse();
  }

  @Override
  void visit(final CodeBuilder builder)
      throws IOException, BitcodeException, AnalysisException, CompileException
  {
    this.condition.visit(builder);
    this.body.visit(builder);
  }

  /**
   * Emits the body first, then the condition, which branches back to the
   * body or on to the end label.
   */
  @Override
  public void emit(final CodeBuilder builder)
      throws IOException, BitcodeException, AnalysisException, CompileException
  {
    this.prepareEmit(builder);
    // A fresh id per loop keeps labels apart in nested loops; id 7 gives DoWhileCond_7,
    // DoWhileStmt_7 and DoWhileEnd_7.
    final int id = builder.nextId();
    final String conditionLabel = "DoWhileCond_" + id;
    final String bodyLabel = "DoWhileStmt_" + id;
    final String endLabel = "DoWhileEnd_" + id;

    // The labels are registered before the body is emitted, so body code can use them.
    this.getScope().setLoopLabels(conditionLabel, endLabel);

    // The current block ends with a branch, so the body starts in a labelled block of its own.
    builder.branch(bodyLabel, this.location);
    builder.placeLabel(bodyLabel);

    this.body.emit(builder);

    // A loop that does nothing returns here, so the condition and end labels are never placed.
    if (this.isNoop())
      return;

    builder.branch(conditionLabel, this.location);
    builder.placeLabel(conditionLabel);

    this.condition.emit(builder);

    // A true condition jumps back to the body label and a false one to the end label, which is
    // placed right after.
    builder.emitConditionalBranch(this.condition.emitted(),
        bodyLabel, endLabel, this.location);

    builder.placeLabel(endLabel);
  }

  public DoWhileStatement copy()
  {
    final DoWhileStatement statement = new DoWhileStatement(this.body.copyAsStatement(),
        this.condition.copy());
    statement.setLocation(this.getLocation());
    return statement;
  }

  @Override
  public BaseStatement copyAsStatement()
  {
    return this.copy();
  }

  @Override
  public AbstractNode simplifyNode() throws AnalysisException, CompileException
  {
    return this.simplifyAsStatement();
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
