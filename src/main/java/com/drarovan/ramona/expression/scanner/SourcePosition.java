/*
 * Unchangeable location in the scanned input, with line and column counted from 1 and the
 * character offset from 0. toString formats all three through LocalizedMessages under the key
 * "text", in the order line, column, offset.
 */
package com.drarovan.ramona.expression.scanner;

import unnamed.FloatCore;
import unnamed.LocalizedMessages;

public class SourcePosition {

    public SourcePosition(int line, int column, int offset) {
        // These range checks run only when Java assertions are enabled.
        assert FloatCore.checkCodeGen(line >= 1);
        assert FloatCore.checkCodeGen(column >= 1);
        assert FloatCore.checkCodeGen(offset >= 0);

        this.line = line;
        this.column = column;
        this.offset = offset;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    public int getOffset() {
        return offset;
    }

    @Override
    public String toString() {
        return LocalizedMessages.format(SourcePosition.class, "text", new Object[] {
                line,
                column,
                offset
        });
    }

    private final int line;
    private final int column;
    private final int offset;
}
