/*
 * Describes a binary comparison node that keeps its source symbol, its precedence and three
 * predicate names. When written back as source, the node prints its operands around the symbol.
 * When code is emitted, the caller picks one of the three apply methods by operand kind:
 * non-strict for signed, alternate for unsigned and quiet for float. Each of these emits one
 * binary instruction with its predicate.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** A comparison written with a symbol and emitted with one predicate each for signed, unsigned and float operands. */
abstract class ComparisonNode extends BinaryNode {
    private final String symbol;
    private final int precedence;
    private final String signedPredicate;
    private final String unsignedPredicate;
    private final String floatPredicate;

    /**
     * The three predicate names must come in the order signed, unsigned, float. They are stored as
     * given and are not checked.
     */
    ComparisonNode(Expression left, Expression right, String symbol, int precedence, String signedPredicate, String unsignedPredicate,
            String floatPredicate) {
        super(left, right);
        this.symbol = symbol;
        this.precedence = precedence;
        this.signedPredicate = signedPredicate;
        this.unsignedPredicate = unsignedPredicate;
        this.floatPredicate = floatPredicate;
    }

    @Override
    int getPrecedence() {
        return precedence;
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writeWithOperator(writer, symbol);
    }

    @Override
    public Operand applyNonStrict(CodeBuilder builder, Operand left, Operand right) throws IOException {
        // Signed integer comparison. The node's debugLocation goes with the emitted instruction.
        return builder.emitBinary(signedPredicate, left, right, debugLocation);
    }

    @Override
    public Operand applyAlternate(CodeBuilder builder, Operand left, Operand right) throws IOException {
        // Unsigned integer comparison, using the same operands and location as the signed case.
        return builder.emitBinary(unsignedPredicate, left, right, debugLocation);
    }

    @Override
    public Operand applyQuiet(CodeBuilder builder, Operand left, Operand right) throws IOException {
        // Floating-point comparison, using the third predicate.
        return builder.emitBinary(floatPredicate, left, right, debugLocation);
    }
}
