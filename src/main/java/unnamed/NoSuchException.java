package unnamed;

/** A looked-up thing that does not exist. */
public class NoSuchException extends LookupException {
    /**
     * The lookup found no such thing.
     */
    public NoSuchException(String message, SourceInfo sourceInfo) {
        super(message, sourceInfo);
    }
}
