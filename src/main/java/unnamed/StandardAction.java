package unnamed;

/** Actions every widget knows, each on its key. */
public enum StandardAction { CANCEL }
