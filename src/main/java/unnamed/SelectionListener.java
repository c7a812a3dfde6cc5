package unnamed;

/** Hears that the selection changed; the event is a ValueEvent with the selected object. */
public interface SelectionListener {
    /**
     * Takes Object, so each listener must cast the event itself.
     */
    void selectionChanged(Object event);
}
