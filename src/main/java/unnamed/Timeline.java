package unnamed;

/** A timeline of events. */
public class Timeline implements TimelineReference, com.drarovan.ramona.core.Referenceable {
}
