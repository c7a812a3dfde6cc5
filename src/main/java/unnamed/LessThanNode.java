package unnamed;

import com.drarovan.base.io.IndentingWriter;
import java.io.IOException;

/** The comparison <. */
final class LessThanNode extends BinaryNode {
    LessThanNode(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    int getPrecedence() {
        return 9;
    }

    @Override
    public boolean lessOrEqual(boolean left, boolean right) {
        return !left && right;
    }

    @Override
    public boolean lessOrEqual(long left, long right) {
        return left < right;
    }

    @Override
    public boolean lessOrEqual(double left, double right) {
        return left < right;
    }

    @Override
    public void write(IndentingWriter writer) throws IOException {
        writeWithOperator(writer, "<");
    }

    @Override
    public Operand applyNonStrict(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return builder.emitBinary("slt", left, right, debugLocation);
    }

    @Override
    public Operand applyAlternate(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return builder.emitBinary("ult", left, right, debugLocation);
    }

    @Override
    public Operand applyQuiet(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return builder.emitBinary("olt", left, right, debugLocation);
    }

    @Override
    public Expression copy() {
        LessThanNode copy = new LessThanNode(left.copy(), right.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
