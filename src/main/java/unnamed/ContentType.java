package unnamed;

/** The type of a content. */
public interface ContentType {
}
