package unnamed;

/** How a widget takes part in input. */
public enum WidgetBehavior { STANDARD }
