package unnamed;

/** An element that can be the content of a widget. */
public interface ContentElement {
}
