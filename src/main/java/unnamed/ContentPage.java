package unnamed;

/** A page of content items. */
public interface ContentPage {
}
