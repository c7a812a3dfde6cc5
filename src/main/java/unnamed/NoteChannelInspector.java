package unnamed;

/** The inspector property of a note channel. */
public class NoteChannelInspector extends InspectorProperty {
}
