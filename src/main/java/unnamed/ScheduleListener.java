package unnamed;

/** Hears what a schedule does. */
public interface ScheduleListener {
}
