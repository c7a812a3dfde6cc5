package unnamed;

/** The base state of a widget. */
public interface WidgetStateBase extends ComponentState {
}
