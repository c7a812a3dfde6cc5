/*
 * Joins EventSource and ListenerRegistry into one interface without adding members.
 */
package unnamed;

public interface EventListenerHub extends EventSource, ListenerRegistry {
}
