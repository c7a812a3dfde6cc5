// Stand-in for the maker's base library (com.drarovan.base.io), which can't be had: only what this project calls.
package com.drarovan.base.io;

/**
 * Text written into a buffer, line by line, with indentation: each new line starts with the
 * current indentation of four spaces a level. The writer names TextWriter, SourceWriter
 * and IndentingWriter are this writer; make an IndentingWriter.
 */
public class TextOutput {
    private final StringBuilder text = new StringBuilder();
    private int level;
    private boolean lineStart = true;

    public void write(String s) {
        for (int i = 0; i < s.length(); i++) {
            write(s.charAt(i));
        }
    }

    public void write(char c) {
        if (c == '\n') {
            text.append('\n');
            lineStart = true;
            return;
        }
        if (lineStart) {
            text.append("    ".repeat(level));
            lineStart = false;
        }
        text.append(c);
    }

    public void writeLine(String s) {
        write(s);
        newLine();
    }

    public void newLine() {
        write('\n');
    }

    /** Ends the current line, unless it is empty. */
    public void endLine() {
        if (!lineStart) {
            newLine();
        }
    }

    public void indent() {
        level++;
    }

    public void unindent() {
        level--;
    }

    public void print(String s) { write(s); }
    public void print(char c) { write(c); }
    public void println(String s) { writeLine(s); }
    public void append(String s) { write(s); }
    public void appendChar(char c) { write(c); }
    public void appendLine(String s) { writeLine(s); }

    @Override
    public String toString() {
        return text.toString();
    }
}
