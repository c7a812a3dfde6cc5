/*
 * Is a variable node that simplifies its initializer during analysis and converts it to the
 * declared type when the types differ. Emitting a static variable creates a global lazily through
 * storage, and emitting a local allocates a stack slot and stores the initial value. emit uses the
 * initializer as analyzeImpl left it, so the conversion only takes effect if analysis ran first.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * A variable: a member of what owns it, static (a global, defined on first use) or local (stack
 * space), with an optional initial value converted to its type.
 */
public class MemberNode extends VariableNode {
    private Expression init;
    private Object owner;
    private boolean isStatic;
    private int offset;

    public MemberNode(ResolvedType type, String name, Expression init) {
        super(type, name);
        this.init = init;
    }

    void setOwner(Object owner) {
        this.owner = owner;
    }

    Object getOwner() {
        return owner;
    }

    void setStatic(boolean isStatic) {
        this.isStatic = isStatic;
    }

    /** The bits of the members laid out one after another. */
    static int totalBits(java.util.List<MemberNode> members) {
        // Sums each member's bitWidth with no padding: widths 8, 32 and 1 give 41, and an empty
        // list gives 0.
        int bits = 0;
        for (MemberNode member : members) {
            bits += member.getType().bitWidth();
        }
        return bits;
    }

    /** The member's offset in bits within its structure. */
    int getOffset() {
        return offset;
    }

    void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        // Names in the initializer are declared in the same scope right after the variable itself.
        declareUnbound(scope, init);
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        if (init != null) {
            init.analyze();
            init = ExpressionWrapper.wrap(init.simplify());
            // When the simplified initializer's type is not identical to the declared type,
            // MemberAccess.wrap converts it.
            if (!init.getType().isIdentical(type)) {
                init = MemberAccess.wrap(init, type, init.getScope(), true);
            }
        }
    }

    @Override
    Operand storage(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        // The global is created only on the first call; later calls find storage set and skip
        // creation, so the initial value is emitted only once.
        if (storage == null && isStatic) {
            storage = builder.global(getName(), type, init == null ? null : init.emitValue(builder));
        }
        return super.storage(builder);
    }

    @Override
    void emit(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        if (isStatic) {
            // A static variable only makes sure its global exists; no store happens where it is
            // declared.
            storage(builder);
            return;
        }
        // Each emit of a local allocates a fresh slot, then prepareEmit runs before the
        // initializer's value is emitted and stored.
        storage = builder.allocate(getName(), type);
        if (init != null) {
            prepareEmit(builder);
            builder.buildStore(storage, init.emitValue(builder), 8, debugLocation);
        }
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write(isStatic ? "static " : "");
        type.write(writer);
        writer.write(" " + getName());
        if (init != null) {
            writer.write(" = ");
            init.write(writer);
        }
        writer.write(";");
    }

    @Override
    public Declaration copy() {
        // The type and initializer are copied through copy() and isStatic is kept; owner and
        // offset start at their defaults on the copy.
        MemberNode copy = new MemberNode(type.copy(), getName(), init == null ? null : init.copy());
        copy.isStatic = isStatic;
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
