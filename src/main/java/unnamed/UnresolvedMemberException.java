package unnamed;

/** A member that a type or declaration does not have. */
public class UnresolvedMemberException extends LookupException {
    /**
     * Without an access position, the error points at the owner's own source position.
     */
    public UnresolvedMemberException(AbstractNode owner, String member) {
        this(owner, member, owner.getSourceInfo());
    }

    /** The member looked up at a position, such as the member access that names it. */
    public UnresolvedMemberException(AbstractNode owner, String member, SourceInfo at) {
        super("Unresolved member: " + member + " of " + owner.describe(), at);
    }
}
