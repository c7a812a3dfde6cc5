package unnamed;

/** Where items are collected from. */
public interface ItemSource {
}
