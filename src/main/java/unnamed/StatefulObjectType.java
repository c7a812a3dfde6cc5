package unnamed;

/** The type of a stateful object. */
public interface StatefulObjectType {
}
