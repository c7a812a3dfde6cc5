package unnamed;

/** Where listeners are registered. */
public interface ListenerRegistry {
}
