package unnamed;

/** An item of an item list. */
public interface ListItem {
}
