package unnamed;

/** The detail editor of a note sequence. */
public abstract class NoteSequenceDetail extends AbstractDetailBase {
}
