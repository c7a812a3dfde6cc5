/*
 * Builds a Swing panel with a border layout that subclasses fill. Subclasses call setUpComponent
 * to hook showing and right-click events, then completeInit, which checkInvariants requires.
 * Showing the panel focuses the first widget added with addWidget, and a popup trigger builds a
 * context menu through populateMenu. The title lives in a ValueHolder, so title listeners hear
 * only real changes.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectNode;
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * A widget over a panel: its content, its title, the widgets it leads focus to, its standard
 * actions, values attached to each other, and a context menu on a right-click.
 */
public abstract class WidgetNode extends UiComponent implements ObjectNode {
    /**
     * Shared by every widget; getColors and getMetrics return these same objects.
     */
    private static final WidgetColors COLORS = new WidgetColors();
    private static final WidgetMetrics METRICS = new WidgetMetrics();

    private final List<UiElement> widgets = new ArrayList<>();
    private final ValueHolder title = new ValueHolder("");
    private boolean initComplete;
    private boolean disposed;

    protected WidgetNode() {
        super(new JPanel(new BorderLayout()));
    }

    /** Lets the panel tell when it is shown and open the context menu on a right-click. */
    protected void setUpComponent() {
        JComponent panel = getComponent();
        panel.addHierarchyListener(e -> {
            // The flag test skips other hierarchy changes and the isShowing test skips hiding, so
            // onShow runs each time the panel becomes visible.
            if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && panel.isShowing()) {
                onShow();
            }
        });
        panel.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                // Both press and release are checked because which of them is the popup trigger
                // depends on the platform.
                if (e.isPopupTrigger()) {
                    showMenu(e);
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    showMenu(e);
                }
            }
        });
    }

    private void showMenu(MouseEvent e) {
        ContextMenu menu = new ContextMenu();
        populateMenu(menu, e.getX(), e.getY(), new PopupContext());
        // With the default populateMenu, which adds nothing, no menu appears.
        if (menu.getMenu().getComponentCount() > 0) {
            menu.getMenu().show(getComponent(), e.getX(), e.getY());
        }
    }

    protected void completeInit() {
        initComplete = true;
    }

    public boolean isInitComplete() {
        return initComplete;
    }

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public boolean isAccessible() {
        return !disposed;
    }

    public void checkInvariants() throws InvariantFailedException {
        if (!initComplete) {
            throw new InvariantFailedException("widget used before its initialisation completed");
        }
    }

    protected void setContent(ContentElement content) {
        // Removing all children first keeps exactly one child; with a BorderLayout, an add without
        // a constraint goes to the center.
        getComponent().removeAll();
        getComponent().add(((UiElement) content).getComponent());
        relayout();
    }

    /** Adds a widget that takes the focus, the first one when the widget is shown. */
    protected void addWidget(UiElement widget) {
        widgets.add(widget);
    }

    /** Runs the action on its key: Escape cancels. */
    protected void addAction(StandardAction action, Runnable runnable) {
        // Every call binds Escape in the window-wide input map to this action's key, so the most
        // recent call decides what Escape runs; the action map then ties that key to the runnable.
        getComponent().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), action);
        getComponent().getActionMap().put(action, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                runnable.run();
            }
        });
    }

    /** Keeps the target equal to the source both ways, starting from the source's value. */
    protected void attach(ValueHolder target, ValueHolder source) {
        // This cannot loop endlessly: a change in the source sets the target, whose event sets the
        // source to an equal value, and ValueHolder fires nothing for that.
        target.setValue(source.getValue());
        source.addListener(event -> target.setValue(source.getValue()));
        target.addListener(event -> source.setValue(target.getValue()));
    }

    public WidgetColors getColors() {
        return COLORS;
    }

    public WidgetMetrics getMetrics() {
        return METRICS;
    }

    protected void onShow() {
        // With no widgets added, showing the panel focuses nothing.
        if (!widgets.isEmpty()) {
            widgets.get(0).getComponent().requestFocusInWindow();
        }
    }

    protected void relayout() {
        getComponent().revalidate();
        getComponent().repaint();
    }

    protected boolean supportsSimulation() {
        return false;
    }

    protected void populateMenu(ContextMenu menu, double x, double y, PopupContext context) {
    }

    public String getTitle() {
        // The holder starts at an empty string, so the title is "" until it is set.
        return (String) title.getValue();
    }

    public void setTitle(String newTitle) {
        title.setValue(newTitle);
    }

    public void addTitleListener(ValueListener listener) {
        title.addListener(listener);
    }

    public void removeTitleListener(ValueListener listener) {
        title.removeListener(listener);
    }
}
