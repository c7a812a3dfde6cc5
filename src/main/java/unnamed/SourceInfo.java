/*
 * Holds an immutable source position and formats it as path:line:column.
 */
package unnamed;

/** A position in a source file: its path, line and column. */
public final class SourceInfo {
    private final String filePath;
    private final int line;
    private final int column;

    public SourceInfo(String filePath, int line, int column) {
        this.filePath = filePath;
        this.line = line;
        this.column = column;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public String toString() {
        return filePath + ":" + line + ":" + column;
    }
}
