/*
 * Binary "<=" comparison node. write() prints the two operands around "<=". The long and double
 * overloads compare directly. The three apply hooks forward both operands and this node's debug
 * info to the matching CodeBuilder emitter. The boolean overload is not meant to be reached. All
 * copy methods delegate to duplicate().
 */
package unnamed;

import java.io.IOException;

final class LessOrEqualNode extends BinaryNode {

    @Override
    int getPrecedence() {
        return 9;
    }

    LessOrEqualNode(Expression _left, Expression _right) {
        super(_left, _right);
    }

    @Override
    public void write(com.drarovan.base.io.SourceWriter output) throws IOException {
        writeWithOperator(output, "<=");
    }

    @Override
    public boolean lessOrEqual(boolean left, boolean right) {
        // Boolean operands are not expected here.
        assert FloatCore.checkCodeGen(false);
        return false;
    }

    @Override
    public boolean lessOrEqual(long left, long right) {
        return left <= right;
    }

    @Override
    public boolean lessOrEqual(double left, double right) {
        // Java's <= is false whenever either side is NaN, so NaN <= 1.0 gives false while 1.0 <=
        // 1.0 gives true.
        return left <= right;
    }

    @Override
    public boolean isTrue() {
        return false;
    }

    @Override
    public Operand applyNonStrict(CodeBuilder emitter, Operand left, Operand right) throws IOException {
        return emitter.emitNonStrict(left, right, this.debugInfo);
    }

    @Override
    public Operand applyAlternate(CodeBuilder emitter, Operand left, Operand right) throws IOException {
        return emitter.emitAlternate(left, right, this.debugInfo);
    }

    @Override
    public Operand applyQuiet(CodeBuilder emitter, Operand left, Operand right) throws IOException {
        return emitter.emitQuiet(left, right, this.debugInfo);
    }

    @Override
    void visit(CodeBuilder builder) {
    }

    public LessOrEqualNode duplicate() {
        // Both operands are copied through copy(), and the source position is carried over, so the
        // copy reports errors at the same place.
        LessOrEqualNode copy = new LessOrEqualNode(this.left.copy(), this.right.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }

    @Override
    public Object clone() {
        // Each copy entry point returns the same duplicate() result, typed differently for each
        // caller.
        return duplicate();
    }

    @Override
    public Expression copy() {
        return duplicate();
    }

    @Override
    public BinaryNode copyTyped() {
        return duplicate();
    }

    @Override
    public BaseStatement copyAsStatement() {
        return duplicate();
    }

    @Override
    public AbstractNode copyAsNode() {
        return duplicate();
    }
}
