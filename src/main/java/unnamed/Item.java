package unnamed;

/** An item of the document. */
public interface Item {
}
