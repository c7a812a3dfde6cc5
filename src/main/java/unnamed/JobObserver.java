package unnamed;

/** Observer of a job. */
public interface JobObserver {
}
