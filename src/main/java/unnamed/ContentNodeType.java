package unnamed;

/** The type of a content node. */
public interface ContentNodeType {
}
