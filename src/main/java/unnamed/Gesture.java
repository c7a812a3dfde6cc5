package unnamed;

/** The direction a value is adjusted in by dragging. */
public enum Gesture { VERTICAL, HORIZONTAL }
