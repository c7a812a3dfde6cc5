package unnamed;

/** A click that selects a component. */
public class SelectEvent {
}
