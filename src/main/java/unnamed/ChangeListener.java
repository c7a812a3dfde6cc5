package unnamed;

/** Hears a change of an object's field from its old to its new value. */
public interface ChangeListener extends FieldObserver {
}
