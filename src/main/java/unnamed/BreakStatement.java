/*
 * Represents a break statement that can leave several nested loops at once, by a level count.
 * validate checks three things: the statement sits inside a loop, the level is at least one, and
 * the level is no greater than the current loop depth. emit branches to the scope's break target
 * for that level.
 */
package unnamed;

import java.io.IOException;

import com.drarovan.base.io.SourceWriter;

final class BreakStatement
extends BaseStatement
{
    /**
     * Gives the number of enclosing loops to leave, counted from one.
     */
    private final long level;

    BreakStatement(final long level) {
        this.level = level;
    }

    @Override
    public void write(final SourceWriter bufw) throws IOException {
        // Level 1 prints as a plain break. Only deeper levels print the number.
        if (level > 1) {
            bufw.appendLine("break " + level + ";");
        } else {
            bufw.appendLine("break;");
        }
    }

    @Override
    protected void validate()
            throws CompileException
    {
        if (!getScope().isInLoop()) {
            throw new UnexpectedStatementException(this);
        }

        if (level < 1) {
            throw new CompileException("Invalid break level: " + level,
                    getLocation());
        }

        // For example, inside two nested loops, break 3 fails here with the message 3 > 2.
        final int levels = getScope().loopDepth();
        if (level > levels) {
            throw new CompileException("Break level greater than "
                    + "loop nesting lever: " + level + " > " + levels,
                    getLocation());

        }
    }

    @Override
    void visit(final CodeBuilder codeBuilder) {
        // No generation prolog
    }

    @Override
    public void emit(final CodeBuilder builder) throws IOException, BitcodeException, CompileException {
        prepareEmit(builder);
        builder.branch(getScope().getBreakTarget(level), location);
        // The branch ends the current block, so a new block with a unique name receives any code
        // that follows the break.
        builder.startBlock(
                "PostBreak_" + builder.nextId());
    }

    public BreakStatement copy() {
        final BreakStatement bs = new BreakStatement(level);
        bs.setLocation(getLocation());
        return bs;
    }

    /** {@inheritDoc} */
    @Override
    public BaseStatement copyStatement() {
        return copy();
    }
    /** {@inheritDoc} */
    @Override
    public AbstractNode copyNode() {
        return copy();
    }

    /** {@inheritDoc} */
    @Override
    public Object clone() {
        return copy();
    }

}
