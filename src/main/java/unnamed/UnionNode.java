/*
 * Gives a process body's state a type whose identity is the body object itself: two nodes are
 * identical only when they share one body, and copy shares that body too. The size comes from the
 * members' total bits, and the type prints as the bare body name in source but as %process.<name>
 * in typeName.
 */
package unnamed;

import com.drarovan.base.io.SourceWriter;
import java.io.IOException;

/** The type of a process body's state: its members, one after another. */
public class UnionNode extends ResolvedType {
    private final UnionBody body;

    public UnionNode(UnionBody body) {
        this.body = body;
    }

    public UnionBody getBody() {
        return body;
    }

    @Override
    boolean isIdentical(ResolvedType type) {
        return type instanceof UnionNode && ((UnionNode) type).body == body;
    }

    @Override
    public int bitWidth() {
        return MemberNode.totalBits(body.members);
    }

    @Override
    protected int byteSize() {
        // Rounds up to whole bytes: 9 bits give (9 + 7) / 8 = 2, 16 bits give 2, and 0 bits give
        // 0.
        return (bitWidth() + 7) / 8;
    }

    @Override
    public String typeName() {
        return "%process." + body.getName();
    }

    @Override
    public void write(SourceWriter writer) throws IOException {
        writer.write(body.getName());
    }

    @Override
    public ResolvedType copy() {
        return new UnionNode(body);
    }

    @Override
    ScalarType toNode(MetadataWriter writer) throws BitcodeException, CompileException {
        return writer.getUnionType(this);
    }
}
