/*
 * Resolves and emits a member access written as receiver.member. validate analyzes and simplifies
 * the receiver, strips reference layers off its type to find the container, then resolves the
 * member there and records its declaration and type. simplify may swap in a constant for the whole
 * access. emitValue either emits the declaration on its own or computes the member's address
 * inside the container.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * A member of what an expression refers to: a field (a place within the structure), a named
 * constant of its type (such as an array's length), or a method.
 */
public class FieldAccess extends Expression {
    private Expression receiver;
    private final String member;
    private Declaration declaration;
    private ResolvedType type;
    private ResolvedType container;

    public FieldAccess(Expression receiver, String member) {
        this.receiver = receiver;
        this.member = member;
    }

    Expression getReceiver() {
        return receiver;
    }

    @Override
    public Declaration getDeclaration() {
        return declaration;
    }

    @Override
    ResolvedType getType() {
        return type;
    }

    @Override
    int getPrecedence() {
        return 1;
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        declareUnbound(scope, receiver);
    }

    @Override
    protected void validate() throws AnalysisException, CompileException {
        receiver.analyze();
        receiver = receiver.simplify();
        // Each pass removes one layer, unwrapping a pointer or stripping another reference, until
        // the type is no longer a reference.
        container = receiver.getType();
        while (container.isReference()) {
            container = container instanceof PointerNode ? container.unwrap() : container.stripOne();
        }
        try {
            declaration = container.resolveMember(member);
        } catch (UnresolvedMemberException e) {
            throw new UnresolvedMemberException(container, member, getSourceInfo());
        }
        declaration.analyze();
        type = Identifier.typeOf(declaration, getScope());
    }

    @Override
    public Expression simplify() throws AnalysisException, CompileException {
        receiver = receiver.simplify();
        return Identifier.constantOf(declaration, this);
    }

    /** A field is addressed within the structure the receiver refers to. */
    @Override
    Operand emitValue(CodeBuilder builder) throws IOException, BitcodeException, AnalysisException, CompileException {
        // Any declaration that is not a MemberNode is emitted through Identifier without
        // evaluating the receiver.
        if (!(declaration instanceof MemberNode)) {
            return keep(Identifier.emitDeclaration(declaration, type, builder));
        }
        prepareEmit(builder);
        Operand base = receiver.emitValue(builder);
        // For a qualified or pointer receiver type, the emitted value is loaded once more before
        // it serves as the base.
        if (receiver.getType() instanceof QualifiedNode || receiver.getType() instanceof PointerNode) {
            base = builder.buildLoad(base, 8, debugLocation);
        }
        base = new Operand(base.name, new PointerNode(container));
        // The first index, 0, stays on the structure the base points at; the second picks the
        // member by its position within the container.
        return keep(builder.elementPointer(new PointerNode(((MemberNode) declaration).getType()), base, true,
                builder.constant(new Label(), 0), builder.constant(new Label(), container.findMemberIndex(member))));
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writeOperand(writer, receiver);
        writer.write("." + member);
    }

    @Override
    public Expression copy() {
        // Only the receiver and source info are copied; declaration, type and container stay null
        // until the copy is validated again.
        FieldAccess copy = new FieldAccess(receiver.copy(), member);
        copy.setSourceInfo(getSourceInfo());
        return copy;
    }
}
