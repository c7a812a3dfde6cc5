package unnamed;

/** What identifies a note across its events. */
public class NoteIdentity {
}
