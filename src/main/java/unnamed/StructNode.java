/*
 * A structure type. Declaring it registers its name and builds a child scope for its members.
 * Analysis gives each field a bit offset right after the previous one, with no padding. Member
 * lookup checks fields before methods. Two structure types are identical only when they share the
 * same body object.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/**
 * A structure type, named by its body. Declaring it names it in the scope; its fields are laid
 * out one after another. Its constructor is its method of its own name, and it has invariants
 * when it has a checkInvariants method.
 */
public class StructNode extends ResolvedType {
    private final StructBody body;
    private Scope memberScope;

    public StructNode(StructBody body) {
        this.body = body;
    }

    public StructBody getBody() {
        return body;
    }

    /**
     * True when a method with that exact name exists; its parameters are not checked.
     */
    boolean hasInvariants() {
        return body.getMethod("checkInvariants") != null;
    }

    /** The constructor: the method named as the structure. */
    SubprogramNode structType() {
        return body.getMethod(body.getName());
    }

    @Override
    public void declare(Scope scope) throws DuplicateTypeException, DuplicateDeclarationException {
        super.declare(scope);
        scope.declareType(body.getName(), this);
        // The member scope is nested in the declaring scope, named after the structure and owned
        // by it.
        memberScope = new Scope(scope, body.getName());
        memberScope.setOwner(this);
        // Each field gets this structure as owner, declares its own parts in the member scope, and
        // is then registered there. Methods only declare themselves into that scope.
        for (MemberNode member : body.members) {
            member.setOwner(this);
            member.declare(memberScope);
            memberScope.declare(member);
        }
        for (SubprogramNode method : body.methods) {
            method.declare(memberScope);
        }
    }

    @Override
    protected void analyzeImpl() throws AnalysisException, CompileException {
        // Offsets are in bits and packed. For example, fields of 8 and 32 bits get offsets 0 and
        // 8.
        int offset = 0;
        for (MemberNode member : body.members) {
            member.analyze();
            member.setOffset(offset);
            offset += member.getType().bitWidth();
        }
    }

    @Override
    Declaration resolveMember(String selector) throws LookupException, UnresolvedMemberException {
        // Fields are searched first, so a field and a method with the same name resolve to the
        // field.
        for (MemberNode member : body.members) {
            if (member.getName().equals(selector)) {
                return member;
            }
        }
        SubprogramNode method = body.getMethod(selector);
        if (method == null) {
            throw new UnresolvedMemberException(this, selector);
        }
        return method;
    }

    @Override
    public boolean hasMember(String selector) {
        // Any LookupException from resolution counts as the member being absent.
        try {
            resolveMember(selector);
            return true;
        } catch (LookupException e) {
            return false;
        }
    }

    @Override
    int findMemberIndex(String selector) throws UnresolvedMemberException {
        // The index counts fields only, in declaration order; methods are never found here.
        for (int i = 0; i < body.members.size(); i++) {
            if (body.members.get(i).getName().equals(selector)) {
                return i;
            }
        }
        throw new UnresolvedMemberException(this, selector);
    }

    @Override
    boolean isIdentical(ResolvedType type) {
        // Comparison is by body identity, so a copy of this type is identical to it, while two
        // bodies with equal contents are not.
        return type instanceof StructNode && ((StructNode) type).body == body;
    }

    @Override
    boolean isFixedSize() {
        return true;
    }

    @Override
    public int bitWidth() {
        return MemberNode.totalBits(body.members);
    }

    @Override
    protected int byteSize() {
        // Rounds up to whole bytes: 33 bits give 5 bytes.
        return (bitWidth() + 7) / 8;
    }

    @Override
    public String typeName() {
        // Produces the LLVM-style name; a body named Point gives "%struct.Point".
        return "%struct." + body.getName();
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write(body.getName());
    }

    @Override
    public ResolvedType copy() {
        // The copy shares the body but has no member scope until it is declared.
        return new StructNode(body);
    }

    @Override
    ScalarType toNode(MetadataWriter writer) throws BitcodeException, CompileException {
        // The metadata writer decides what node represents this structure.
        return writer.getStructType(this);
    }
}
