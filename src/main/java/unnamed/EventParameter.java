package unnamed;

/** A parameter by which related events are found. */
public interface EventParameter {
}
