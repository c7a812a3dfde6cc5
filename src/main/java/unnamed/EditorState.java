package unnamed;

/** The state of an editor. */
public interface EditorState {
}
