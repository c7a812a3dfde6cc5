/*
 * Wraps a Swing popup menu. Each added item runs its action when chosen.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/** The menu a widget shows on a right-click. */
public class ContextMenu {
    private final JPopupMenu menu = new JPopupMenu();

    public void addItem(String label, Runnable action) {
        JMenuItem item = new JMenuItem(label);
        // The Swing event is ignored, and the action runs on each choice of the item.
        item.addActionListener(e -> action.run());
        menu.add(item);
    }

    public JPopupMenu getMenu() {
        return menu;
    }
}
