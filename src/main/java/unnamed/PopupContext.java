package unnamed;

/** Where a context menu is opened. */
public class PopupContext {
}
