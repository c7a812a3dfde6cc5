package unnamed;

/** The type of a process. */
public interface ProcessType {
}
