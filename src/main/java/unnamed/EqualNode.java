package unnamed;

import com.drarovan.base.io.IndentingWriter;
import java.io.IOException;

/** The comparison ==. */
final class EqualNode extends BinaryNode {
    EqualNode(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    int getPrecedence() {
        return 10;
    }

    @Override
    public boolean lessOrEqual(boolean left, boolean right) {
        return left == right;
    }

    @Override
    public boolean lessOrEqual(long left, long right) {
        return left == right;
    }

    @Override
    public boolean lessOrEqual(double left, double right) {
        return left == right;
    }

    @Override
    public void write(IndentingWriter writer) throws IOException {
        writeWithOperator(writer, "==");
    }

    @Override
    public Operand applyNonStrict(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return builder.emitBinary("eq", left, right, debugLocation);
    }

    @Override
    public Operand applyAlternate(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return builder.emitBinary("eq", left, right, debugLocation);
    }

    @Override
    public Operand applyQuiet(CodeBuilder builder, Operand left, Operand right) throws IOException {
        return builder.emitBinary("oeq", left, right, debugLocation);
    }

    @Override
    public Expression copy() {
        EqualNode copy = new EqualNode(left.copy(), right.copy());
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
