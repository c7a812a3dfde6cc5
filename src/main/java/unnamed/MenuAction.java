package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A menu item: its label and icons, and the handlers its default action runs. */
public abstract class MenuAction {
    private final String label;
    private final String icon;
    private final String secondIcon;
    private final List<Runnable> handlers = new ArrayList<>();

    protected MenuAction(String label, String icon, String secondIcon) {
        this.label = label;
        this.icon = icon;
        this.secondIcon = secondIcon;
    }

    public String getLabel() {
        return label;
    }

    public void addHandler(Runnable handler) {
        handlers.add(handler);
    }

    /** Chosen from the menu. */
    public void invoke() {
        onInvoke();
    }

    protected abstract void onInvoke();

    protected void invokeDefault() {
        // Handlers run in the order they were added; one that throws stops the rest.
        for (Runnable handler : handlers) {
            handler.run();
        }
    }
}
