package unnamed;

import com.drarovan.base.io.SourceWriter;

/** A statement left where another was removed: it does nothing and writes nothing. */
final class NoOpStatement extends BaseStatement {
    @Override
    boolean isNoop() {
        return true;
    }

    @Override
    public void write(SourceWriter writer) {
    }

    @Override
    void visit(CodeBuilder builder) {
    }

    @Override
    void emit(CodeBuilder builder) {
    }

    @Override
    public BaseStatement copyAsStatement() {
        NoOpStatement copy = new NoOpStatement();
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
