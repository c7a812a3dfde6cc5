package unnamed;

/** The kind of a core element. */
public interface CoreElementKind {
}
