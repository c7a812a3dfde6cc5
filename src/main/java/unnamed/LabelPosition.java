package unnamed;

/** Where a widget's label goes. */
public enum LabelPosition { TOP, BOTTOM }
