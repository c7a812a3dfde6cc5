package unnamed;

/** A content item of a page: its title, which can change. */
public class ContentModel {
    private final ValueHolder title;

    public ContentModel(String title) {
        // The title is kept in a holder that getTitle returns, so changes are made through the
        // holder.
        this.title = new ValueHolder(title);
    }

    public ValueHolder getTitle() {
        return title;
    }
}
