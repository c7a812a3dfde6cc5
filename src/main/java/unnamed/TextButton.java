package unnamed;

import javax.swing.JButton;

/** A button with a text that runs an action; its enabled state is observable. */
public class TextButton extends UiComponent {
    private final ValueHolder enabledState = new ValueHolder(true);

    private TextButton(String text, Runnable action) {
        super(new JButton(text));
        ((JButton) getComponent()).addActionListener(e -> action.run());
        // Only Boolean.TRUE enables the button; null or any other value disables it.
        enabledState.addListener(e -> getComponent().setEnabled(Boolean.TRUE.equals(enabledState.getValue())));
    }

    public static TextButton create(String text, Runnable action) {
        return new TextButton(text, action);
    }

    public ValueHolder getEnabledState() {
        return enabledState;
    }
}
