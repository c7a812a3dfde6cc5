package unnamed;

/** The type of a task. */
public interface TaskType {
}
