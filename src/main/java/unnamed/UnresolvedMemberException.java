package unnamed;

/** A member that a type or declaration does not have. */
public class UnresolvedMemberException extends LookupException {
    public UnresolvedMemberException(AbstractNode owner, String member) {
        super("Unresolved member: " + member + " of " + owner.describe(), owner.getSourceInfo());
    }
}
