package unnamed;

/** A part of a rendering task. */
public class SubTaskImpl implements SubTask {
}
