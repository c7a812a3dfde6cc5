package unnamed;

/** A preset of a device chain's note source. */
public class NoteSourcePreset implements com.drarovan.ramona.core.DataObject {
}
