package unnamed;

/** The type of a signal port: the kind of signal and the type of its events. */
abstract class TypeNode extends ResolvedType {
    /**
     * Gives the signal kind, not a resolved type.
     */
    public abstract SignalKind getType();

    abstract ResolvedType getEventType();
}
