package unnamed;

/** The state of a widget. */
public interface WidgetState extends WidgetStateBase {
}
