package unnamed;

/** An entity of the document. */
public interface Entity {
}
