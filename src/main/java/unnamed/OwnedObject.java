package unnamed;

/** An object with an owner, or none. */
public interface OwnedObject {
    /**
     * Null means the object has no owner.
     */
    OwnerObject getOwner();
}
